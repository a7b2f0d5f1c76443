// Part of the replacement server (see ReplacementServer.kt): what it keeps in memory.
package com.mellavex.server

import com.google.gson.JsonObject
import java.util.UUID

class Device(val deviceId: String) {
    val token: String = UUID.randomUUID().toString()
    var timezoneOffset = 0
    var language: String? = null
    var pushToken: String? = null
    var user: String? = null
    var blocked = false
}

class User(var phone: String) {
    var deleted = false
    // a change of the phone waiting for its code
    var newPhone: String? = null
    var newPhoneCode: String? = null
    // the Salam card pre-order form
    var cardPreOrder: JsonObject? = null
}

class ServerState(val data: ServerData) {
    val devices = LinkedHashMap<String, Device>()
    val users = LinkedHashMap<String, User>()

    // The oldest app version the server still serves: older ones are told to update
    var minAppVersion = data.json.get("minAppVersion").asString
    val config: JsonObject = data.json.getAsJsonObject("config").deepCopy()

    // The flight offers users were given, by variantId, and the ticket orders of every user, oldest first (AviaRoutes)
    val aviaVariants = LinkedHashMap<Long, AviaVariant>()
    val aviaOrders = ArrayList<AviaOrder>()

    // The user's phone is replaced: from now on the user is found by the new one
    fun changePhone(user: User, phone: String) {
        val old = user.phone
        users.remove(old)
        user.phone = phone
        user.newPhone = null
        user.newPhoneCode = null
        users[phone] = user
        devices.values.filter { it.user == old }.forEach { it.user = phone }
    }
}
