package com.mellavex.android.model.banners

// Kind of banners asked for; sent as its ordinal
enum class BannerType {
    AD,
    VIDEO,
    // shown once as a popup over the main screen
    POPUP
}
