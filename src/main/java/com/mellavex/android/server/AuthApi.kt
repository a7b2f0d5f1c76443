/*
 * Builds the requests for phone registration, code confirmation and device or push-token updates.
 * Each method only fills in the action and its parameters; the caller sends the request. Nullable
 * arguments go into the parameter map unchanged.
 */
package com.mellavex.android.server

import android.annotation.SuppressLint
import android.provider.Settings
import app.error.Request
import com.briletec.utils.AppHelper
import java.util.TimeZone

object AuthApi {

    fun confirmCode(code: String?, phone: String?): ApiRequest {
        val request = ApiRequest("api/Auth/ConfirmCode")
        request.params = mapOf("code" to code, "phone" to phone)
        return request
    }

    fun register(phone: String?, campaign: String?): ApiRequest {
        val request = ApiRequest("api/Auth/Register")
        request.params = mapOf("phone" to phone, "campaign" to campaign)
        return request
    }

    /**
     * Reads ANDROID_ID, which the hardware-id lint check would otherwise flag.
     */
    @SuppressLint("HardwareIds")
    fun updateDevice(): ApiRequest {
        val deviceId = Settings.Secure.getString(AppHelper.instance.context.contentResolver, Settings.Secure.ANDROID_ID)
        val request = ApiRequest("api/Auth/UpdateDevice")
        // Integer division of the millisecond offset, e.g. UTC+5: 18000000 / 1000 / 60 = 300;
        // UTC-3:30 gives -210.
        val tz = TimeZone.getDefault()
        // offset from UTC in minutes
        request.params = mapOf("deviceId" to deviceId, "timezoneOffset" to tz.getOffset(System.currentTimeMillis()) / 1000 / 60)
        // Sets progress mode NONE, the only request in this object to do so.
        request.progressMode = Request.NONE
        return request
    }

    fun updatePushToken(token: String?): ApiRequest {
        val request = ApiRequest("api/auth/updatepushtoken")
        request.params = mapOf("token" to token)
        return request
    }
}
