package com.mellavex.android.model.utils

// Which list of countries is asked for; sent as its ordinal
enum class CountryType {
    REGISTRATION,
    TRANSFER,
    NATIONALITY,
    BANKS
}
