/*
 * Adds the language header, when set, and a fixed API key to WebSocketRequest2. Logging is off in
 * live builds. The action is passed straight to the superclass, with no base address added here.
 */
package com.mellavex.android.server

import app.error.Request
import com.mellavex.android.BuildConfig
import com.mellavex.android.model.Settings

class WebSocketRequest : WebSocketRequest2 {
    constructor(action: String) : super(action) {
        Settings.language?.let { headers["Accept-Language"] = it }
        headers["X-API-Key"] = "YOUR_CHAT_API_KEY"

        logTag = if (BuildConfig.IS_LIVE) null else "WebSocketRequest"
    }

    override fun copy(): WebSocketRequest {
        return WebSocketRequest(this)
    }

    /**
     * Takes any Request, not only a WebSocketRequest, and re-applies the headers after the
     * superclass copy.
     */
    constructor(request: Request) : super(request) {
        Settings.language?.let { headers["Accept-Language"] = it }
        headers["X-API-Key"] = "YOUR_CHAT_API_KEY"

        logTag = if (BuildConfig.IS_LIVE) null else "WebSocketRequest"
    }
}
