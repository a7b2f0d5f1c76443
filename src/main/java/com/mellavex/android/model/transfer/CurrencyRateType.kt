package com.mellavex.android.model.transfer

// Kind of rates asked for; sent as its ordinal
enum class CurrencyRateType {
    CIS,
    ELCART,
    CORTI_MILLI,
    UZCART
}
