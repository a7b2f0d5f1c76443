package com.mellavex.android.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.mellavex.android.model.transfer.TransferType
import java.lang.reflect.Type

// The type travels as its ordinal; an unknown value reads as UNKNOWN
class TransferTypeJsonAdapter : JsonSerializer<TransferType>, JsonDeserializer<TransferType> {

    override fun serialize(src: TransferType, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(src.ordinal)

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): TransferType =
        TransferType.valueOf(intOrNull(json))
}
