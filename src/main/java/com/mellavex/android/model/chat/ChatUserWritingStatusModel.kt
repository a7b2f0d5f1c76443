package com.mellavex.android.model.chat

data class ChatUserWritingStatusModel(val text: String)
