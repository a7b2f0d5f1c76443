package com.briletec.requests.http

import android.util.Log
import app.error.Request
import app.error.Response
import app.http.serial.ContentSerializer
import okhttp3.Call
import java.io.StringReader
import java.io.StringWriter

/**
 * Request over HTTP: by default a POST whose body is the params serialized for contentType.
 * The response body is parsed by the serializer of its content type into the requested type.
 */
abstract class HttpRequest : Request {

    var httpMethod: String = "POST"
    var contentType: String = "application/json"
    val headers = HashMap<String, String>()

    // milliseconds
    var readTimeout: Long = 10000L
    var writeTimeout: Long = 10000L

    // Tag of the log lines written for each request and response; null writes none
    var logTag: String? = null

    private var currentCall: Call? = null

    constructor(action: String) : super(action)

    constructor(request: HttpRequest) : super(request) {
        httpMethod = request.httpMethod
        contentType = request.contentType
        headers.putAll(request.headers)
        readTimeout = request.readTimeout
        writeTimeout = request.writeTimeout
        logTag = request.logTag
    }

    fun setCall(call: Call?) {
        currentCall = call
    }

    override fun cancel() {
        currentCall?.cancel()
    }

    override fun serializeParams(params: Any?): String? {
        val obj = params ?: return null
        val writer = StringWriter()
        ContentSerializer.companion.write(contentType, obj, writer) ?: return null
        return writer.toString()
    }

    protected suspend fun enqueue(call: Call, block: (response: okhttp3.Response) -> Any?): Any? = call.enqueue(block)

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T> execute(): Response<T>? {
        val body = if (httpMethod == "GET") null else HttpRequestBody(this)
        val call = HttpClientManager.call(action, httpMethod, body, headers, readTimeout, writeTimeout)
        setCall(call)
        logTag?.let { Log.d(it, "$httpMethod $action ${serializedParams ?: ""}") }
        return enqueue(call) { response ->
            response.body().use { responseBody ->
                val contentType = HttpClientManager.getContentType(responseBody?.contentType())
                val text = responseBody?.string()
                logTag?.let { Log.d(it, "${response.code()} $action $text") }
                processResponse<T>(response.code(), text, contentType)?.apply {
                    headers = response.headers().toMultimap()
                }
            }
        } as Response<T>?
    }

    override fun <T> parseResponse(code: Int, data: Any?, contentType: String?): Response<T>? {
        val text = data as? String
        val parsed: Any? = if (text.isNullOrEmpty() || contentType == null) null
        else ContentSerializer.companion.read(contentType, StringReader(text), dataType ?: Any::class.java)
        return Response(code, parsed, contentType)
    }
}
