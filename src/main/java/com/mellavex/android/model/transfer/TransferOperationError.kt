package com.mellavex.android.model.transfer

import app.http.serial.EnumValueAdapter
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable

// What the server found wrong in a transfer's data
@JsonAdapter(EnumValueAdapter::class)
enum class TransferOperationError : Serializable {
    NONE,
    BIRTH_DATE,
    PASSPORT_DATE_1,
    PASSPORT_DATE_2,
    SENDER_1,
    SENDER_2,
    SERIAL_NUMBER
}
