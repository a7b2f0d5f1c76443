package com.mellavex.android.model.chat

// An outgoing websocket frame
data class WebSocketBody(
    val type: ChatMethodType,
    val data: Any? = null
)
