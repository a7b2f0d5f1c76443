package com.mellavex.android.model.flights

import app.http.serial.EnumValueAdapter
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable

@JsonAdapter(EnumValueAdapter::class)
enum class AviaClassType : Serializable {
    ECONOM,
    BUSINESS
}
