/*
 * Builds requests for the chat service by appending the action to a fixed chat base address.
 * Unlike ApiRequest it sends no device token; it adds the language when set and a fixed API key.
 * Logging is off in live builds.
 */
package com.mellavex.android.server

import com.briletec.requests.http.HttpRequest
import com.mellavex.android.BuildConfig
import com.mellavex.android.model.Settings

class ChatApiRequest : HttpRequest {
    constructor(action: String) : super(serverAddress("https://chat.transfer-service.example/$action")) {
        Settings.language?.let { headers["Accept-Language"] = it }
        // The key is a constant, unlike the language header.
        headers["X-API-Key"] = "YOUR_CHAT_API_KEY"

        logTag = if (BuildConfig.IS_LIVE) null else "HttpRequest"
    }

    override fun copy(): ChatApiRequest {
        return ChatApiRequest(this)
    }

    /**
     * Re-applies the language and key headers on each copy.
     */
    constructor(request: ChatApiRequest) : super(request) {
        Settings.language?.let { headers["Accept-Language"] = it }
        headers["X-API-Key"] = "YOUR_CHAT_API_KEY"

        logTag = if (BuildConfig.IS_LIVE) null else "HttpRequest"
    }
}
