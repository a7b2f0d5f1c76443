package com.mellavex.android.model.user

import app.http.serial.EnumValueAdapter
import com.google.gson.annotations.JsonAdapter
import com.mellavex.android.model.transfer.TransferType

// Kind of an operation of the history
@JsonAdapter(EnumValueAdapter::class)
enum class OperationType {
    CIS,
    ELCARD,
    KORTI,
    UZCARD,
    AVIA;

    companion object {
        fun fromTransferType(type: TransferType): OperationType = when (type) {
            TransferType.ELCARD -> ELCARD
            TransferType.KORTI -> KORTI
            TransferType.UZCARD -> UZCARD
            else -> CIS
        }
    }
}
