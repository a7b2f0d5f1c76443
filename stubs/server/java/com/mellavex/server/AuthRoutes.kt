// Part of the replacement server (see ReplacementServer.kt): api/Auth.
package com.mellavex.server

fun ReplacementServer.authRoutes() {
    // Finds or creates the device and gives it a stable token; too old an app is told to update
    route("api/Auth/UpdateDevice") {
        val version = request.getHeader("User-Agent")?.substringAfter('/')?.substringBefore(' ') ?: "0"
        if (compareVersions(version, state.minAppVersion) < 0) throw ApiError(ApiError.UPGRADE_REQUIRED)
        val deviceId = string("deviceId") ?: throw ApiError(ApiError.INVALID_INPUT_DATA)
        val device = state.devices.getOrPut(deviceId) { Device(deviceId) }
        if (device.blocked) throw ApiError(ApiError.USER_BLOCKED)
        device.timezoneOffset = int("timezoneOffset") ?: 0
        device.language = request.getHeader("Accept-Language")
        mapOf("token" to device.token)
    }

    route("api/auth/updatepushtoken") {
        device.pushToken = string("token")
        null
    }
}

private fun compareVersions(a: String, b: String): Int {
    val x = a.split('.').map { it.toIntOrNull() ?: 0 }
    val y = b.split('.').map { it.toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(x.size, y.size)) {
        val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
        if (d != 0) return d
    }
    return 0
}
