// Part of the replacement server (see ReplacementServer.kt): the reference data of server-data.json.
package com.mellavex.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser

class ServerData(val json: JsonObject) {
    companion object {
        fun load() = ServerData(JsonParser.parseString(
            ServerData::class.java.getResource("/server-data.json")!!.readText()).asJsonObject)
    }
}
