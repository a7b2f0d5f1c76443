package com.mellavex.android.model.chat

import app.http.serial.EnumValueAdapter
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable

@JsonAdapter(EnumValueAdapter::class)
enum class ChatRateAgentType : Serializable {
    GOOD,
    BAD
}
