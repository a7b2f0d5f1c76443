// Part of the replacement server (see ReplacementServer.kt): what the main screen and its home tab read, the
// transfer balance, the banners and the users count.
package com.mellavex.server

import com.google.gson.JsonArray

fun ReplacementServer.homeRoutes() {
    // Roubles the user has paid for transfers, counted from the user's stored transfers
    route("api/transfer/balance") {
        val user = user
        mapOf("balance" to state.transfersOf(user.phone).filter { it.isPaid }.sumOf { it.payment })
    }

    // The banners of a kind (BannerType ordinal: 0 AD, 1 VIDEO, 2 POPUP) from the data file; a popup banner is
    // given to each user once
    route("api/Data/Banners") {
        val type = BANNER_TYPES.getOrNull(int("type") ?: 0) ?: throw ApiError(ApiError.INVALID_INPUT_DATA)
        val banners = state.banners.getAsJsonArray(type)?.map { it.asJsonObject } ?: listOf()
        val given = if (type == "POPUP") {
            val shown = state.bannersShown.getOrPut(user.phone) { HashSet() }
            banners.filter { shown.add(it.get("id").asInt) }
        } else banners
        JsonArray().apply { given.forEach { add(it) } }
    }

    // The users the server keeps, added to the count of the data file
    route("api/data/userscount") {
        mapOf("count" to state.usersCountBase + state.users.values.count { !it.deleted })
    }
}

private val BANNER_TYPES = listOf("AD", "VIDEO", "POPUP")
