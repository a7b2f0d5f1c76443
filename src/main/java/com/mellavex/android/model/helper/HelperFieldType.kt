package com.mellavex.android.model.helper

// The step of the transfer helper a block belongs to
enum class HelperFieldType {
    NONE,
    WELCOME,
    WELCOME_USER,
    DIRECTION,
    BANK,
    BANKS_NEXT_STEP,
    CURRENCY,
    CURRENCY_NEXT_STEP,
    VALUE,
    RECEIVER,
    CITIZENSHIP,
    USER_NAME,
    USER_BIRTH_DATE,
    BIRTH_PLACE,
    PASSPORT_NUMBER,
    PASSPORT_ISSUER,
    PASSPORT_DATE,
    ADDRESS,
    CHEQUE_CHECKING,
    ANIMATED_DATA_CHECKING,
    CARD_NEXT_STEP,
    PAYMENT_METHOD,
    PAYMENT_ONLY,
    CONFIRM,
    SHARE,
    KEYBOARD,
    REPEAT,
    FINISH_TRANSACTION,
    USER_ANSWER
}
