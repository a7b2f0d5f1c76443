package com.mellavex.android.model

// Where the user was when a result screen opened
enum class UserLocationTypes {
    NONE,
    CIS_TRANSFER,
    ELCART_TRANSFER,
    KORTI_TRANSFER,
    UZCARD_TRANSFER,
    AVIAORDER
}
