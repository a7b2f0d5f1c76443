package com.mellavex.android.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.mellavex.android.model.transfer.TransferModel
import com.mellavex.android.model.transfer.TransferType
import java.lang.reflect.Type

// Reads a transfer as the model class of its "type"; an unknown type gives null
class TransferModelJsonAdapter : JsonDeserializer<TransferModel> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): TransferModel? {
        val type = TransferType.valueOf(intOrNull(json.asJsonObject.get("type")))
        if (type == TransferType.UNKNOWN) return null
        return context.deserialize(json, type.cls.java)
    }
}
