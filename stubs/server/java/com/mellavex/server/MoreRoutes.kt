// Part of the replacement server (see ReplacementServer.kt): the More tab's calls. Offices by country, the change
// of the phone (the SMS gateway is a stand-in: the code is printed), deleting the account, the Salam card, the
// payment by QR code.
package com.mellavex.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.random.Random

fun ReplacementServer.moreRoutes() {
    // The offices of a country whose name holds the search text, a page at a time (pages count from 0)
    route("api/Data/Banks") {
        val countryId = int("countryId") ?: throw ApiError(ApiError.INVALID_INPUT_DATA)
        val search = string("search")?.trim().orEmpty()
        val page = int("pageNumber") ?: 0
        val size = int("pageSize") ?: 20
        if (page < 0 || size <= 0) throw ApiError(ApiError.INVALID_INPUT_DATA)
        val found = state.data.json.getAsJsonArray("banks").map { it.asJsonObject }
            .filter { it.get("countryId").asInt == countryId }
            .filter { it.get("name").asString.contains(search, ignoreCase = true) }
        JsonArray().apply { found.drop(page * size).take(size).forEach { add(it) } }
    }

    // A code for the new phone, sent to it by SMS: here printed
    route("api/User/ChangePhone") {
        val user = user
        val phone = string("phone")?.takeIf { it.isNotBlank() } ?: throw ApiError(ApiError.INVALID_INPUT_DATA)
        if (state.users[phone]?.let { it !== user && !it.deleted } == true) throw ApiError(ApiError.RECORD_ALREADY_EXISTS)
        user.newPhone = phone
        user.newPhoneCode = "%04d".format(Random.nextInt(10000))
        println("SMS to $phone: your code is ${user.newPhoneCode}")
        null
    }

    // The code sent to the new phone replaces the user's phone with it
    route("api/User/ConfirmPhone") {
        val user = user
        val phone = string("phone")
        if (user.newPhoneCode == null || string("code") != user.newPhoneCode || phone != user.newPhone) {
            throw ApiError(ApiError.RECORD_NOT_FOUND)
        }
        state.changePhone(user, phone!!)
        null
    }

    // The user is deleted: from now on this device's calls answer USER_DELETED
    route("api/user/delete") {
        user.deleted = true
        null
    }

    // The user's Salam card: the pre-order made, if any
    route("api/Card/Info") {
        JsonObject().apply {
            val order = user.cardPreOrder
            addProperty("preOrdered", order != null)
            if (order != null) add("preOrder", order)
        }
    }

    // The card pre-order form, kept for the user
    route("api/Card/preorder") {
        val user = user
        val required = listOf("firstName", "lastName", "pickupCity")
        if (required.any { string(it).isNullOrBlank() } || body.get("birthDate") == null || (int("citizenshipId") ?: 0) == 0) {
            throw ApiError(ApiError.INVALID_INPUT_DATA)
        }
        user.cardPreOrder = body.deepCopy()
        null
    }

    // A payment of the amount a QR code holds, kept for the user; an amount that is not above zero is refused
    route("api/user/qrpayment") {
        val user = user
        val amount = int("amount")?.takeIf { it > 0 }
            ?: throw ApiError(ApiError.INVALID_INPUT_DATA, "The amount to pay must be above zero.")
        user.qrPayments.add(amount)
        null
    }
}
