package com.mellavex.android.model.chat

data class MessageStatusModel(val messageId: Int = 0)
