// Part of the replacement server (see ReplacementServer.kt): api/Data.
package com.mellavex.server

fun ReplacementServer.dataRoutes() {
    route("api/Data/Languages") { state.data.json.get("languages") }

    route("api/data/config") { state.config }

    // {type: CountryType ordinal}: the countries of that list
    route("api/Data/Countries") {
        val types = state.data.json.getAsJsonArray("countryTypes").map { it.asString }
        val type = types.getOrNull(int("type") ?: 0) ?: throw ApiError(ApiError.INVALID_INPUT_DATA)
        state.data.json.getAsJsonObject("countries").get(type)
    }
}
