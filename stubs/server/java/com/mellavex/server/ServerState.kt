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

class User(val phone: String) {
    var deleted = false
    // the profile as the app last sent it (UpdateProfile)
    var profile: JsonObject? = null
}

class ServerState(val data: ServerData) {
    val devices = LinkedHashMap<String, Device>()
    val users = LinkedHashMap<String, User>()

    // The oldest app version the server still serves: older ones are told to update
    var minAppVersion = data.json.get("minAppVersion").asString
    val config: JsonObject = data.json.getAsJsonObject("config").deepCopy()
}
