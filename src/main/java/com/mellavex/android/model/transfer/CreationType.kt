package com.mellavex.android.model.transfer

import app.http.serial.EnumValueAdapter
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable

// How a transfer was made: through the usual steps or through the helper
@JsonAdapter(EnumValueAdapter::class)
enum class CreationType : Serializable {
    GENERAL,
    AISHA
}
