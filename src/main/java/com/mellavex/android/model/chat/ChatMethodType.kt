package com.mellavex.android.model.chat

import app.http.serial.EnumValueAdapter
import com.google.gson.annotations.JsonAdapter

// Kind of a websocket frame; sent and read as its ordinal
@JsonAdapter(EnumValueAdapter::class)
enum class ChatMethodType {
    PING,
    THREAD,
    AGENT_STATUS,
    MESSAGE,
    MESSAGE_STATUS,
    PRINT_MESSAGE,
    RATE
}
