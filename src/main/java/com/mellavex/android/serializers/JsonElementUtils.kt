package com.mellavex.android.serializers

import com.google.gson.JsonElement

// The int held by a JSON number, or null for anything else
internal fun intOrNull(json: JsonElement?): Int? =
    json?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asInt
