/*
 * Opens an OkHttp WebSocket as a Request. Its execute suspends until the socket opens or fails,
 * then returns a Response with code 0 that holds the socket, or null if it failed. The
 * continuation stored in execute is shared with the inner listener, which resumes it on the first
 * onOpen or onFailure and then clears it. The listener logs every socket event when logTag is set
 * and passes it to the matching optional callback property. The socket reference is kept for
 * cancel, and copy carries the callbacks and log tag over to a new request.
 */
package com.mellavex.android.server

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.util.Log
import app.error.Request
import app.error.Response
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.briletec.utils.AppHelper
import com.mellavex.android.utils.EncryptedTypedPreferences
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import kotlin.coroutines.resume

open class WebSocketRequest2 : Request {

    constructor(action: String) : super(action) {
        // Every request carries a User-Agent shaped like "<package>/<app version> (<device model>;
        // Android <release>)".
        headers[userAgent.first] = userAgent.second
    }

    // A copy keeps the socket's listeners
    constructor(request: Request) : super(request) {
        headers[userAgent.first] = userAgent.second
        (request as? WebSocketRequest2)?.let {
            onOpen = it.onOpen
            onTextMessage = it.onTextMessage
            onBytesMessage = it.onBytesMessage
            onClosing = it.onClosing
            onClosed = it.onClosed
            onFailure = it.onFailure
        }
    }

    /**
     * A new client is built on every read. Its cookie jar stores cookies in encrypted preferences
     * named CookiePersistence, so cookies outlive any single client.
     */
    private val client: OkHttpClient
        get() = OkHttpClient.Builder()
            .cookieJar(
                PersistentCookieJar(
                    SetCookieCache(),
                    SharedPrefsCookiePersistor(
                        EncryptedTypedPreferences(
                            AppHelper.context,
                            "CookiePersistence",
                            Context.MODE_PRIVATE
                        ) { 's' }
                    )
                )
            ).build()

    // Resumed with the socket once it opens, or with null on failure.
    private var continuation: CancellableContinuation<WebSocket?>? = null
    /**
     * execute writes this field and cancel reads it, possibly on different threads.
     */
    @Volatile
    private var webSocket: WebSocket? = null
    private val socketListener = SocketListener()

    private val userAgent: Pair<String, String>
        get() {
            val context = AppHelper.context

            return "User-Agent" to "${context.packageName}/${AppHelper.getAppVersion(context)} (${Build.MODEL}; Android ${Build.VERSION.RELEASE})"
        }

    val headers = mutableMapOf<String, String>()

    override fun cancel() {
        super.cancel()

        client.dispatcher().cancelAll()
        // This drops the connection at once, with no close handshake. It does nothing if execute
        // has not yet run.
        webSocket?.cancel()
    }

    override fun copy(): Request {
        return WebSocketRequest2(this).also { it.logTag = logTag }
    }

    /**
     * Because of the unchecked cast, callers must ask for T as WebSocket?. The body is null when
     * the connection failed before opening.
     */
    protected override suspend fun <T> execute(): Response<T> {
        val builder = okhttp3.Request.Builder()
        // OkHttp's builder accepts ws, wss, http and https URLs here and throws
        // IllegalArgumentException for anything else.
        builder.url(action)
        headers.forEach { builder.addHeader(it.key, it.value) }

        val okRequest = builder.build()

        // the socket is opened once the continuation is set: it may open before this returns
        @Suppress("UNCHECKED_CAST")
        return Response(0, suspendCancellableCoroutine<WebSocket?> {
            continuation = it
            webSocket = client.newWebSocket(okRequest, socketListener)
        } as T)
    }

    /**
     * The tag is "WebSocket" only in debuggable builds. Otherwise it is null, which turns off all
     * listener logging.
     */
    var logTag: String? = if ((AppHelper.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) "WebSocket" else null

    /**
     * These callbacks run on OkHttp's threads, not on the caller's.
     */
    var onOpen: ((response: okhttp3.Response) -> Unit)? = null

    var onTextMessage: ((text: String) -> Unit)? = null

    var onBytesMessage: ((bytes: ByteString) -> Unit)? = null

    var onClosing: ((code: Int, reason: String) -> Unit)? = null

    var onClosed: ((code: Int, reason: String) -> Unit)? = null

    var onFailure: ((throwable: Throwable, response: okhttp3.Response?) -> Unit)? = null

    private inner class SocketListener : WebSocketListener() {

        override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) {
            // This resumes execute with the open socket. Clearing the continuation afterwards
            // matters because a continuation can be resumed only once.
            continuation?.resume(webSocket)
            continuation = null

            logTag?.also { Log.d(it, "onOpen: $response") }
            onOpen?.invoke(response)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            logTag?.also { Log.d(it, "Receiving : $text") }
            onTextMessage?.invoke(text)
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            // Binary frames are logged as hex.
            logTag?.also { Log.d(it, "Receiving bytes : ${bytes.hex()}") }
            onBytesMessage?.invoke(bytes)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // This answers the peer's close frame with the normal code 1000, so the close
            // handshake completes and onClosed follows.
            webSocket.close(1000, null)

            logTag?.also { Log.d(it, "Closing : $code / $reason") }
            onClosing?.invoke(code, reason)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)

            logTag?.also { Log.d(it, "Closed : $code / $reason") }
            onClosed?.invoke(code, reason)
        }

        override fun onFailure(
            webSocket: WebSocket,
            t: Throwable,
            response: okhttp3.Response?
        ) {
            // A failure before opening makes execute return a Response with a null body. After
            // opening, the continuation is already null, so only logging and the callback run.
            continuation?.resume(null)
            continuation = null

            logTag?.also { Log.d(it, "Failure : ${t.message}") }
            onFailure?.invoke(t, response)
        }
    }

    companion object
}
