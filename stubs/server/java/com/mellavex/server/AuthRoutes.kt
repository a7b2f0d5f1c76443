// Part of the replacement server (see ReplacementServer.kt): api/Auth.
package com.mellavex.server

import kotlin.random.Random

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

    // A code for the phone, sent to it by SMS: here printed. A phone in use on another device can't register here
    route("api/Auth/Register") {
        val device = device
        val phone = string("phone")?.takeIf { PHONE.matches(it) } ?: throw ApiError(ApiError.INVALID_DATA)
        val owner = state.users[phone]
        if (owner != null && !owner.deleted && state.devices.values.any { it !== device && it.user == phone }) {
            throw ApiError(ApiError.RECORD_ALREADY_EXISTS)
        }
        val code = "%04d".format(Random.nextInt(10000))
        state.smsCodes[phone] = SmsCode(code, device.deviceId, System.currentTimeMillis())
        device.campaign = string("campaign")
        println("SMS to $phone: your code is $code")
        null
    }

    // The code sent to the phone logs the device in as the phone's user (a new one, or again the same)
    route("api/Auth/ConfirmCode") {
        val device = device
        val phone = string("phone") ?: throw ApiError(ApiError.INVALID_INPUT_DATA)
        val sms = state.smsCodes[phone]
        if (sms == null || sms.deviceId != device.deviceId || sms.code != string("code") ||
            System.currentTimeMillis() - sms.sent > state.smsCodeLifetimeMs) {
            throw ApiError(ApiError.RECORD_NOT_FOUND)
        }
        state.smsCodes.remove(phone)
        if (state.users[phone]?.deleted != false) state.users[phone] = User(phone)
        device.user = phone
        mapOf("phone" to phone)
    }

    route("api/auth/updatepushtoken") {
        device.pushToken = string("token")
        null
    }
}

// The full number: the country's code and the digits
private val PHONE = Regex("""\+\d{7,15}""")

private fun compareVersions(a: String, b: String): Int {
    val x = a.split('.').map { it.toIntOrNull() ?: 0 }
    val y = b.split('.').map { it.toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(x.size, y.size)) {
        val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
        if (d != 0) return d
    }
    return 0
}
