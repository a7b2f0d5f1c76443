package com.mellavex.android.model.helper

// How a user step of a script is shown
enum class HelperItemUIType {
    DIRECTION,
    ANSWER,
    GO_TO_CHAT,
    COUNTRY_PICKER,
    VALUE_PICKER,
    RECEIVER_PICKER,
    DATE_PICKER,
    TEXT_FIELDS,
    YES_NO,
    PAYMENT,
    PAYMENT_DETAILS,
    NEXT_STEP,
    RECEIPT,
    BANKS,
    PROGRESS,
    DELAY
}
