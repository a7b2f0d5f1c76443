/*
 * Builds request descriptors for the user-account endpoints without sending them. Each function
 * makes one ApiRequest for a fixed relative path and attaches its inputs as params, either as a
 * map of named values or as a whole model object. It then returns the request for the caller to
 * execute. The object keeps no state, so every call yields a new, independent request.
 */
package com.mellavex.android.server

import app.error.Request
import com.mellavex.android.model.SettingsModel
import com.mellavex.android.model.user.OperationFilter
import com.mellavex.android.model.user.ProfileModel

object UserApi {

    fun changePhone(phone: String): ApiRequest {
        val request = ApiRequest("api/User/ChangePhone")
        request.params = mapOf("phone" to phone)
        return request
    }

    fun claim(text: String): ApiRequest {
        val request = ApiRequest("api/user/claim")
        request.params = mapOf("text" to text)
        return request
    }

    fun confirmPhone(code: String,phone:String): ApiRequest {
        val request = ApiRequest("api/User/ConfirmPhone")
        request.params = mapOf("code" to code,"phone" to phone)
        return request
    }

    fun delete(): ApiRequest {
        return ApiRequest("api/user/delete")
    }


    fun limits(): ApiRequest {
        return ApiRequest("api/User/limits")
    }

    fun messages(pageNumber: Int, pageSize: Int): ApiRequest {
        val request = ApiRequest("api/user/messages")
        request.params = mapOf("pageNumber" to pageNumber, "pageSize" to pageSize)
        return request
    }

    /**
     * Calling with no argument sends a default OperationFilter, and the filter object itself, not
     * a map, becomes the params.
     */
    fun operations(filter: OperationFilter = OperationFilter()): ApiRequest {
        val request = ApiRequest("api/user/operations")
        request.params = filter
        return request
    }

    fun profile(): ApiRequest {
        return ApiRequest("api/User/Profile")
    }

    fun qrPayment(amount: Int): ApiRequest {
        val request = ApiRequest("api/user/qrpayment")
        request.params = mapOf("amount" to amount)
        return request
    }

    fun settings(): ApiRequest {
        return ApiRequest("api/User/Settings")
    }

    fun updateProfile(profile: ProfileModel): ApiRequest {
        val request = ApiRequest("api/User/UpdateProfile")
        request.params = profile
        return request
    }

    fun updateSettings(model: SettingsModel): ApiRequest {
        val request = ApiRequest("api/User/UpdateSettings")
        request.params = model
        // This is the only request here that sets silentError and a progress mode of Request.NONE;
        // every other function leaves both at their ApiRequest defaults.
        request.silentError = true
        request.progressMode = Request.NONE
        return request
    }
}
