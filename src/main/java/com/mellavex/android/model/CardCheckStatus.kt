package com.mellavex.android.model

import app.http.serial.EnumValueAdapter
import com.google.gson.annotations.JsonAdapter

// Whether a card may receive transfers
@JsonAdapter(EnumValueAdapter::class)
enum class CardCheckStatus {
    ALLOWED,
    BLOCKED
}
