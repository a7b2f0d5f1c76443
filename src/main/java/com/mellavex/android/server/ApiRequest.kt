/*
 * Builds HTTP requests for the main API by appending the action path to a fixed base address
 * passed through serverAddress. Each request attaches the device token and language from Settings
 * as headers when they are set. Request logging is turned off in live builds.
 */
package com.mellavex.android.server

import com.briletec.requests.http.HttpRequest
import com.mellavex.android.BuildConfig
import com.mellavex.android.model.Settings

class ApiRequest : HttpRequest {
    constructor(action: String) : super(serverAddress("https://app.transfer-service.example/$action")) {
        Settings.deviceToken?.let { headers["X-DeviceId"] = it }
        Settings.language?.let { headers["Accept-Language"] = it }

        logTag = if (BuildConfig.IS_LIVE) null else "HttpRequest"
    }

    override fun copy(): ApiRequest {
        return ApiRequest(this)
    }

    /**
     * Sets the headers again from the current Settings, so a copy carries whatever token and
     * language are stored when copy() runs.
     */
    constructor(request: ApiRequest) : super(request) {
        Settings.deviceToken?.let { headers["X-DeviceId"] = it }
        Settings.language?.let { headers["Accept-Language"] = it }

        logTag = if (BuildConfig.IS_LIVE) null else "HttpRequest"
    }
}
