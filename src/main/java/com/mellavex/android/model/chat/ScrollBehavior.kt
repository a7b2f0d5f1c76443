package com.mellavex.android.model.chat

enum class ScrollBehavior {
    ALWAYS,
    IF_CLOSE_TO_END,
    NONE
}
