// Part of the replacement server (see ReplacementServer.kt): the user's profile, the cities of a country, the limits
// counted from the user's transfers and the history of operations (transfers and ticket orders), paged and filtered.
package com.mellavex.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun ReplacementServer.historyRoutes() {
    // The user's profile as last stored; empty fields until the user fills it in
    route("api/User/Profile") {
        val user = user
        val profile = user.profile?.deepCopy() ?: JsonObject().apply {
            listOf("firstName", "middleName", "lastName").forEach { addProperty(it, "") }
            add("passport", JsonObject())
        }
        profile.addProperty("phone", user.phone)
        profile.addProperty("filled", user.profile != null)
        profile
    }

    // The profile sent is stored when its required fields are there and its passport is no other user's
    route("api/User/UpdateProfile") {
        val user = user
        val passport = body.getAsJsonObject("passport") ?: JsonObject()
        val texts = listOf("firstName", "lastName", "birthCity", "birthCountry", "city", "address").map { string(it) } +
                listOf("number", "issuer").map { passport.get(it)?.takeIf { v -> !v.isJsonNull }?.asString }
        if (texts.any { it.isNullOrBlank() } || (int("citizenshipId") ?: 0) <= 0 || (int("countryId") ?: 0) <= 0 ||
            body.get("birthDate")?.isJsonNull != false || passport.get("date")?.isJsonNull != false) {
            throw ApiError(ApiError.INVALID_INPUT_DATA)
        }
        val number = passport.get("number").asString
        if (state.users.values.any { it !== user && !it.deleted && it.profile?.getAsJsonObject("passport")?.get("number")?.asString == number }) {
            throw ApiError(ApiError.RECORD_ALREADY_EXISTS)
        }
        user.profile = body.deepCopy().apply {
            remove("phone")
            remove("filled")
            remove("hasOperations")
        }
        null
    }

    // The cities of a country, from the data file
    route("api/Data/Cities") {
        val countryId = int("countryId") ?: throw ApiError(ApiError.INVALID_INPUT_DATA)
        JsonArray().apply {
            state.data.json.getAsJsonArray("cities").map { it.asJsonObject }
                .filter { it.get("countryId").asInt == countryId }
                .forEach { add(JsonObject().apply { add("id", it.get("id")); add("name", it.get("name")) }) }
        }
    }
}
