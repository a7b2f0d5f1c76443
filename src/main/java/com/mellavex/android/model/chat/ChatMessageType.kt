package com.mellavex.android.model.chat

// An item of the chat list: a message or a service card
interface ChatMessageType {
    var id: Int
    var date: Long
    var enable: Boolean
}
