// Part of the replacement server (see ReplacementServer.kt): support and messages. The support chat of the chat host
// (login, info, history, uploaded files and the websocket ws/user, where an operator answers each message of the
// user), complaints, the history of push messages and the push setting.
// Chat frames are {type, data} with type the ChatMethodType ordinal: 0 PING, 1 THREAD, 2 AGENT_STATUS, 3 MESSAGE,
// 4 MESSAGE_STATUS, 5 PRINT_MESSAGE, 6 RATE. A client without a chat session (cookie chat_session) has chat "".
package com.mellavex.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.util.Calendar
import java.util.TimeZone
import java.util.UUID

private const val PING = 0
private const val MESSAGE = 3
private const val MESSAGE_STATUS = 4
private const val PRINT_MESSAGE = 5
private const val RATE = 6
// How long the chat session's cookie lasts: 30 days
private const val CHAT_SESSION_SECONDS = 30 * 24 * 3600

fun ReplacementServer.chatRoutes() {
    // Opens the session of the phone's chat (the same chat again for the same phone) and gives its cookie, which
    // lasts (the app keeps only lasting cookies for its websocket)
    route("api/auth/login") {
        val phone = string("phone") ?: string("deviceToken") ?: throw ApiError(ApiError.INVALID_INPUT_DATA)
        val session = state.chatSessions.getOrPut(phone) { UUID.randomUUID().toString() }
        state.chat(session).name = string("name")
        MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
            .setHeader("Set-Cookie", "chat_session=$session; Path=/; Max-Age=$CHAT_SESSION_SECONDS")
            .setBody("""{"code":0,"msg":"","rawData":null}""")
    }

    // The rating asked for while it is due, when the operator works again if not now, the unread answers
    route("api/chat/info") {
        val chat = state.chat(session)
        val reopens = reopensAt()
        JsonObject().apply {
            chat.rateDate?.takeIf { chat.rating == null && it > nowSeconds() }?.let { addProperty("rateDate", it) }
            if (reopens != null) add("workTime", JsonObject().apply {
                addProperty("date", reopens)
                addProperty("text", chatData.get("workTimeText").asString)
            })
            addProperty("nightMessageSend", reopens != null && chat.messages.any { it.isAuthor && it.status == 0 })
            addProperty("unreadMessagesCount", chat.messages.count { !it.isAuthor && it.status == 0 })
        }
    }

    // A page of the history, newest first: the messages after id when isNew, else those before id (the newest
    // page without one); with a query only the messages whose text holds it
    route("api/chat/messages") {
        val chat = state.chat(session)
        val id = int("id")
        val size = int("page_size")?.takeIf { it > 0 } ?: 20
        val query = string("query")?.takeIf { it.isNotBlank() }
        val isNew = body.get("isNew")?.asBoolean ?: false
        val found = chat.messages.filter { query == null || it.text.contains(query, ignoreCase = true) }
        val page = if (isNew && id != null) found.filter { it.id > id }.take(size).reversed()
        else found.filter { id == null || it.id < id }.reversed().take(size)
        JsonArray().apply { page.forEach { add(chat.toJson(it)) } }
    }

    // Stores the picture of the multipart part "file"; it is served back at the url given
    route("api/chat/uploadfile") {
        val file = multipartFile(request.body.clone().readByteArray(), request.getHeader("Content-Type"))
            ?: throw ApiError(ApiError.INVALID_INPUT_DATA)
        val name = UUID.randomUUID().toString()
        state.chatFiles[name] = file
        mapOf("url" to "http://${request.getHeader("Host")}/api/chat/file?name=$name")
    }

    route("api/chat/file") {
        val file = state.chatFiles[string("name")] ?: return@route MockResponse().setResponseCode(404)
        MockResponse().setHeader("Content-Type", file.contentType).setBody(Buffer().write(file.bytes))
    }

    route("ws/user") {
        val chat = state.chat(session)
        MockResponse().withWebSocketUpgrade(ChatSocket(this@chatRoutes, chat))
    }

    // A complaint of the user; an empty one is refused
    route("api/user/claim") {
        val text = string("text")?.trim()?.takeIf { it.isNotEmpty() } ?: throw ApiError(ApiError.INVALID_INPUT_DATA)
        val user = user
        user.claims.add(Claim(state.nextId++, text, nowSeconds()))
        null
    }

    // The push messages sent to the user, newest first, by pages from 0
    route("api/user/messages") {
        val user = user
        val number = int("pageNumber") ?: 0
        val size = int("pageSize")?.takeIf { it > 0 } ?: 20
        user.pushMessages.reversed().drop(number * size).take(size)
            .map { mapOf("id" to it.id, "title" to it.title, "text" to it.text, "date" to it.date) }
    }

    route("api/User/Settings") { mapOf("notifyPush" to user.notifyPush) }

    route("api/User/UpdateSettings") {
        val user = user
        user.notifyPush = body.get("notifyPush")?.asBoolean ?: throw ApiError(ApiError.INVALID_INPUT_DATA)
        null
    }
}

// A push message to the user: kept in the history; sent only to a device with a push token of a user who allows
// pushes. Gives the data of the Firebase message sent (PushModel's keys, type the PushType ordinal, tabId the tab to
// open, id the message's or the object's it names, such as a video of the home tab), or null when none is sent
fun ReplacementServer.sendPush(phone: String, title: String?, text: String, tabId: Int = 0, type: Int = 0, objectId: Int? = null): Map<String, String>? =
    synchronized(state) {
        val user = state.users[phone] ?: return null
        val push = PushMessage(state.nextId++, title, text, nowSeconds())
        user.pushMessages.add(push)
        if (!user.notifyPush || state.devices.values.none { it.user == phone && it.pushToken != null }) return null
        mapOf("type" to "$type", "id" to "${objectId ?: push.id}", "tabId" to "$tabId", "title" to (title ?: ""), "message" to text,
            "unreadMessagesAmount" to "${state.chat(state.chatSessions[phone] ?: "").messages.count { !it.isAuthor && it.status == 0 }}")
    }

// The operator writes into a chat ("" without a session), as from the operators' desk
fun ReplacementServer.operatorWrites(text: String, session: String = "") = synchronized(state) {
    state.chat(session).operatorMessage(this, text, null)
}

// The chat's connections break (as a network failure would)
fun ReplacementServer.dropChatConnections(session: String = "") = synchronized(state) {
    val chat = state.chat(session)
    chat.sockets.toList().forEach { it.cancel() }
    chat.sockets.clear()
}

private val Call.session: String
    get() = request.getHeader("Cookie")?.split(';')?.map { it.trim() }
        ?.firstOrNull { it.startsWith("chat_session=") }?.substringAfter('=') ?: ""

private val ReplacementServer.chatData: JsonObject get() = state.data.json.getAsJsonObject("chat")

// When the operator works again (unix seconds), or null while the operator works (hours of the data file, UTC)
private fun ReplacementServer.reopensAt(): Long? {
    val hours = chatData.getAsJsonArray("workHoursUtc").map { it.asInt }
    val now = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    val hour = now.get(Calendar.HOUR_OF_DAY)
    if (hour >= hours[0] && hour < hours[1]) return null
    if (hour >= hours[1]) now.add(Calendar.DAY_OF_MONTH, 1)
    now.set(Calendar.HOUR_OF_DAY, hours[0])
    now.set(Calendar.MINUTE, 0)
    now.set(Calendar.SECOND, 0)
    return now.timeInMillis / 1000
}

// A message as the app reads it (ChatReceivingMessageModel)
private fun Chat.toJson(message: ChatMessage) = JsonObject().apply {
    addProperty("id", message.id)
    addProperty("author", message.author)
    addProperty("initials", message.initials)
    addProperty("status", message.status)
    addProperty("text", message.text)
    addProperty("date", message.date)
    addProperty("isAuthor", message.isAuthor)
    add("filesUrls", JsonArray().apply { message.files.forEach { add(it) } })
    messages.firstOrNull { it.id == message.quoteId }?.let { quote ->
        add("quote", JsonObject().apply {
            addProperty("id", quote.id)
            addProperty("author", quote.author)
            addProperty("initials", quote.initials)
            addProperty("text", quote.text)
            addProperty("date", quote.date)
        })
        add("quoteFilesUrls", JsonArray().apply { quote.files.forEach { add(it) } })
    }
}

private fun Chat.send(type: Int, data: JsonElement) {
    val frame = JsonObject().apply {
        addProperty("type", type)
        add("data", data)
    }.toString()
    sockets.forEach { it.send(frame) }
}

// The operator's message: stored, and sent to the open connections
private fun Chat.operatorMessage(server: ReplacementServer, text: String, quoteId: Int?) {
    val data = server.chatData
    val message = ChatMessage(server.state.nextId++, text, nowSeconds(), false,
        data.get("operator").asString, data.get("operatorInitials").asString, listOf(), quoteId)
    messages.add(message)
    send(MESSAGE, toJson(message))
}

// One connection of the app to its chat
private class ChatSocket(private val server: ReplacementServer, private val chat: Chat) : WebSocketListener() {

    override fun onOpen(webSocket: WebSocket, response: Response) = synchronized(server.state) {
        chat.sockets.add(webSocket)
        Unit
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        synchronized(server.state) { chat.sockets.remove(webSocket) }
        webSocket.close(1000, null)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = synchronized(server.state) {
        chat.sockets.remove(webSocket)
        Unit
    }

    override fun onMessage(webSocket: WebSocket, text: String) = synchronized(server.state) {
        val frame = JsonParser.parseString(text).asJsonObject
        val type = frame.get("type")?.asInt ?: return@synchronized
        val data = frame.get("data")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        when (type) {
            MESSAGE -> onUserMessage(data)
            // the user has read the operator's messages up to this one
            MESSAGE_STATUS -> data.get("messageId")?.asInt?.let { id ->
                chat.messages.filter { !it.isAuthor && it.id <= id }.forEach { it.status = 1 }
            }
            PRINT_MESSAGE -> chat.userTyping = data.get("text")?.asString ?: ""
            RATE -> data.get("rateType")?.asInt?.let { chat.rating = it }
            PING -> webSocket.send(text)
        }
    }

    // Stored and echoed to the app as its own; while the operator works, the operator reads it (status), types and
    // answers it, and asks once for a rating of the answer
    private fun onUserMessage(data: JsonObject) {
        val text = data.get("text")?.asString ?: ""
        val images = data.get("images")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: listOf()
        if (text.isBlank() && images.isEmpty()) return
        val message = ChatMessage(server.state.nextId++, text, nowSeconds(), true, chat.name, null, images,
            data.get("quoteId")?.takeIf { !it.isJsonNull }?.asInt)
        chat.messages.add(message)
        chat.userTyping = ""
        chat.send(MESSAGE, chat.toJson(message))
        if (server.reopensAt() != null) return

        message.status = 1
        chat.send(MESSAGE_STATUS, JsonObject().apply { addProperty("messageId", message.id) })
        val operator = server.chatData.get("operator").asString
        chat.send(PRINT_MESSAGE, JsonObject().apply { addProperty("name", operator) })
        val answer = when {
            text.isBlank() -> "Thank you, we have got your ${if (images.size == 1) "photo" else "${images.size} photos"}."
            else -> "Hello, this is $operator. We have got your message \"${text.trim()}\" and are looking into it."
        }
        chat.operatorMessage(server, answer, message.id)
        if (chat.rateDate == null) {
            chat.rateDate = nowSeconds() + server.chatData.get("rateHours").asLong * 3600
            chat.send(RATE, JsonObject().apply { addProperty("rateDate", chat.rateDate) })
        }
    }
}

// The part named "file" of a multipart/form-data body
private fun multipartFile(body: ByteArray, contentType: String?): ChatFile? {
    val boundary = contentType?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() } ?: return null
    val text = String(body, Charsets.ISO_8859_1)
    val parts = text.split("--$boundary")
    for (part in parts) {
        val headerEnd = part.indexOf("\r\n\r\n")
        if (headerEnd < 0) continue
        val headers = part.substring(0, headerEnd)
        if (!headers.contains("name=\"file\"")) continue
        val content = part.substring(headerEnd + 4).removeSuffix("\r\n")
        val type = Regex("Content-Type: *([^\r\n]+)", RegexOption.IGNORE_CASE).find(headers)?.groupValues?.get(1)
        return ChatFile(content.toByteArray(Charsets.ISO_8859_1), type ?: "application/octet-stream")
    }
    return null
}
