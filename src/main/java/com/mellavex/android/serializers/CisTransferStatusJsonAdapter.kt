package com.mellavex.android.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.mellavex.android.model.transfer.CisTransferStatus
import java.lang.reflect.Type

// The status travels as its ordinal; an unknown value reads as UNKNOWN
class CisTransferStatusJsonAdapter : JsonSerializer<CisTransferStatus>, JsonDeserializer<CisTransferStatus> {

    override fun serialize(src: CisTransferStatus, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(src.ordinal)

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): CisTransferStatus =
        CisTransferStatus.valueOf(intOrNull(json))
}
