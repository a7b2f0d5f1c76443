package com.mellavex.android.model.chat

data class ChatImageUrlModel(val url: String = "")
