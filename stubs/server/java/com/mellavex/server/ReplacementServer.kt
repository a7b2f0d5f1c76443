// The replacement of the company's backend, which can't be had: a small working server for the tests and the
// start, on OkHttp's mockwebserver. Every endpoint is a POST with a JSON body, paths are matched case-insensitively,
// answers use the app's envelope {code, msg, rawData}. State is kept in memory (ServerState), reference data comes
// from server-data.json. The app is pointed at it by the system property "mellavex.server".
package com.mellavex.server

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.net.URLDecoder

class ReplacementServer {

    val state = ServerState(ServerData.load())
    private val routes = HashMap<String, Call.() -> Any?>()
    private val web = MockWebServer()
    private val gson = Gson()
    // The paths the app asked for, in order (the tests count its calls)
    val calls: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    init {
        authRoutes()
        dataRoutes()
        transferRoutes()
        cardRoutes()
        extrasRoutes()
        historyRoutes()
        moreRoutes()
        aviaRoutes()
        homeRoutes()
        chatRoutes()
    }

    fun route(path: String, handler: Call.() -> Any?) {
        routes[path.lowercase()] = handler
    }

    // Starts on loopback and points the app at it; returns the base address
    fun start(): String {
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
        web.start(InetAddress.getLoopbackAddress(), 0)
        val base = web.url("/").toString()
        System.setProperty(PROPERTY, base)
        return base
    }

    fun shutdown() {
        System.clearProperty(PROPERTY)
        web.shutdown()
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val path = request.requestUrl.encodedPath().trim('/').lowercase()
        calls.add(path)
        val handler = routes[path] ?: return MockResponse().setResponseCode(404)
        val text = request.body.clone().readUtf8()
        val body = if (text.isBlank() || !text.trimStart().startsWith("{")) JsonObject() else JsonParser.parseString(text).asJsonObject
        // a page's form fields and query parameters come as the body's fields
        if (request.getHeader("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true)
            text.split('&').filter { it.contains('=') }.forEach {
                body.addProperty(URLDecoder.decode(it.substringBefore('='), "UTF-8"), URLDecoder.decode(it.substringAfter('='), "UTF-8"))
            }
        request.requestUrl.queryParameterNames().forEach { if (!body.has(it)) body.addProperty(it, request.requestUrl.queryParameter(it)) }
        val call = Call(this, request, body)
        val envelope = JsonObject()
        try {
            val data = synchronized(state) { call.handler() }
            // a page or a redirect goes out as it is
            if (data is MockResponse) return data
            envelope.addProperty("code", 0)
            envelope.addProperty("msg", "")
            envelope.add("rawData", data as? JsonElement ?: gson.toJsonTree(data))
        } catch (e: ApiError) {
            envelope.addProperty("code", e.code)
            envelope.addProperty("msg", e.message ?: "")
        }
        return MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(envelope.toString())
    }

    companion object {
        const val PROPERTY = "mellavex.server"
    }
}

// One request as a handler sees it
class Call(val server: ReplacementServer, val request: RecordedRequest, val body: JsonObject) {
    val state get() = server.state

    // The device that sent the request, by the token UpdateDevice gave it
    val device: Device
        get() = state.devices.values.firstOrNull { it.token == request.getHeader("X-DeviceId") }
            ?: throw ApiError(ApiError.NEED_TO_LOGIN)

    // The user logged in on that device
    val user: User
        get() {
            val device = device
            if (device.blocked) throw ApiError(ApiError.USER_BLOCKED)
            val user = device.user?.let { state.users[it] } ?: throw ApiError(ApiError.NEED_TO_LOGIN)
            if (user.deleted) throw ApiError(ApiError.USER_DELETED)
            return user
        }

    fun string(name: String): String? = body.get(name)?.takeIf { !it.isJsonNull }?.asString
    fun int(name: String): Int? = body.get(name)?.takeIf { !it.isJsonNull }?.asInt
}

// An answer with an error code of the app's envelope
class ApiError(val code: Int, message: String = "") : Exception(message) {
    companion object {
        const val INVALID_INPUT_DATA = 2
        const val RECORD_NOT_FOUND = 3
        const val RECORD_ALREADY_EXISTS = 4
        const val NEED_TO_LOGIN = 5
        const val UPGRADE_REQUIRED = 6
        const val INVALID_DATA = 8
        const val USER_BLOCKED = 9
        const val LIMIT_ERROR = 11
        const val USER_DELETED = 12
    }
}
