package com.mellavex.android.model

// Kind of a push message; MARKET opens the app's page in the store
enum class PushType {
    DEFAULT,
    MARKET
}
