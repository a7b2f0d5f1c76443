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

    // support and messages: complaints, the history of push messages, the push setting
    val claims = ArrayList<Claim>()
    val pushMessages = ArrayList<PushMessage>()
    var notifyPush = true
}

class ServerState(val data: ServerData) {
    val devices = LinkedHashMap<String, Device>()
    val users = LinkedHashMap<String, User>()

    // The oldest app version the server still serves: older ones are told to update
    var minAppVersion = data.json.get("minAppVersion").asString
    val config: JsonObject = data.json.getAsJsonObject("config").deepCopy()

    // The support chats by session ("" for a client without one), the chat sessions by phone, uploaded files
    val chats = LinkedHashMap<String, Chat>()
    val chatSessions = LinkedHashMap<String, String>()
    val chatFiles = LinkedHashMap<String, ChatFile>()
    var nextId = 1

    fun chat(session: String) = chats.getOrPut(session) { Chat() }
}

class Claim(val id: Int, val text: String, val date: Long)

class PushMessage(val id: Int, val title: String?, val text: String, val date: Long)

// A support chat: its messages (ids ascending), the open websockets, the rating asked for and given
class Chat {
    val messages = ArrayList<ChatMessage>()
    val sockets = ArrayList<okhttp3.WebSocket>()
    var name: String? = null
    var userTyping = ""
    var rateDate: Long? = null
    var rating: Int? = null
}

// A message of the chat; date in seconds, status 0 sent, 1 read
class ChatMessage(
    val id: Int,
    val text: String,
    val date: Long,
    val isAuthor: Boolean,
    val author: String?,
    val initials: String?,
    val files: List<String>,
    val quoteId: Int?,
    var status: Int = 0
)

class ChatFile(val bytes: ByteArray, val contentType: String)
