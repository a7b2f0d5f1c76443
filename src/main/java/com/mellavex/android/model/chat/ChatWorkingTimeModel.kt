package com.mellavex.android.model.chat

// When the chat works again: date in seconds, text with a "{date}" placeholder
data class ChatWorkingTimeModel(
    val date: Long = 0L,
    val text: String? = null,
    val avatarUrl: String? = null
)
