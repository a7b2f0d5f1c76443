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
        profile.addProperty("hasOperations", state.operationsOf(user).isNotEmpty())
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

    // What the user sent today and this month against the limits of the data file, in roubles
    route("api/User/limits") {
        val phone = user.phone
        JsonObject().apply {
            addProperty("dailyLimit", state.dailyLimit)
            addProperty("dailySent", state.sentToday(phone))
            addProperty("monthlyLimit", state.monthlyLimit)
            addProperty("monthlySent", state.sentThisMonth(phone))
        }
    }

    // {types, statuses, from?, to?, pageNumber, pageSize}: a page (from 0) of the user's operations, newest first, of
    // the types and status groups asked (all when none), dated from `from` to the end of the day of `to`
    route("api/user/operations") {
        val user = user
        val types = body.getAsJsonArray("types")?.map { it.asInt }.orEmpty()
        val statuses = body.getAsJsonArray("statuses")?.map { it.asInt }.orEmpty()
        val from = body.get("from")?.takeIf { !it.isJsonNull }?.asLong
        val to = body.get("to")?.takeIf { !it.isJsonNull }?.asLong
        val page = int("pageNumber") ?: 0
        val size = int("pageSize") ?: 20
        if (page < 0 || size <= 0) throw ApiError(ApiError.INVALID_INPUT_DATA)
        val found = state.operationsOf(user).filter { op ->
            val date = op.get("date").asLong
            (types.isEmpty() || op.get("type").asInt in types) &&
                (statuses.isEmpty() || statusGroup(op.get("type").asInt, op.get("status").asInt) in statuses) &&
                (from == null || date >= from) && (to == null || date < to + DAY)
        }
        JsonArray().apply { found.drop(page * size).take(size).forEach { add(it) } }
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

private const val DAY = 86_400L
private const val AVIA = 4

// The status group (the app's OperationStatus: 0 WAITING, 1 SUCCESS, 2 ERROR) of an operation's status, which is the
// ordinal of its type's status enum. CIS: PROCESSING, PAYMENT, READY, COMPLETED, ERROR, CONFIRMATION, REFUND; the
// cards: PROCESSING, PAYMENT, COMPLETED, ERROR, CONFIRMATION; tickets: PROCESSING, PAYMENT, COMPLETED, ERROR,
// CONFIRMATION, REFUND
private fun statusGroup(type: Int, status: Int): Int {
    val success = when (type) {
        0 -> setOf(2, 3)
        else -> setOf(2)
    }
    val waiting = if (type == 0) setOf(0, 1, 5) else setOf(0, 1, 4)
    return when (status) {
        in waiting -> 0
        in success -> 1
        else -> 2
    }
}

// The user's operations as the app's OperationModel reads them, newest first: the transfers (type is the
// OperationType ordinal, one less than the TransferType one) and the ticket orders (AVIA, priced in roubles)
fun ServerState.operationsOf(user: User): List<JsonObject> =
    (transfersOf(user.phone).map { t ->
        JsonObject().apply {
            addProperty("id", t.id)
            addProperty("type", t.type - 1)
            addProperty("status", t.status)
            addProperty("name", listOf(t.lastName, t.firstName, t.middleName).filter { it.isNotBlank() }.joinToString(" "))
            addProperty("amount", t.amount)
            t.currency?.get("symbol")?.let { add("currencySymbol", it) }
            addProperty("date", t.date)
            t.country?.get("imageUrl")?.let { add("imageUrl", it) }
        }
    } + aviaOrders.filter { it.user == user.phone }.onEach { it.advance() }.map { o ->
        JsonObject().apply {
            addProperty("id", o.id)
            addProperty("type", AVIA)
            addProperty("status", o.status)
            addProperty("name", o.title(this@operationsOf))
            addProperty("amount", o.variant.total(this@operationsOf))
            addProperty("currencySymbol", "\u20BD")
            addProperty("date", o.date)
        }
    }).sortedWith(compareByDescending<JsonObject> { it.get("date").asLong }.thenByDescending { it.get("id").asInt })
