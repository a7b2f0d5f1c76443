package com.mellavex.android.model.user

import app.http.serial.EnumValueAdapter
import com.google.gson.annotations.JsonAdapter

// Status group that the history is filtered by
@JsonAdapter(EnumValueAdapter::class)
enum class OperationStatus {
    WAITING,
    SUCCESS,
    ERROR
}
