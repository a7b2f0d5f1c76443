package com.mellavex.android.model

import androidx.annotation.StringRes
import com.mellavex.android.R
import com.mellavex.android.server.ApiRequest
import com.mellavex.android.server.AuthApi
import com.mellavex.android.server.UserApi

// Sends a phone number for an SMS code and confirms the code: on registration or on a change of the phone
enum class PhoneSender(@StringRes val titleId: Int, @StringRes val sendDescrId: Int, @StringRes val actionId: Int) {
    REGISTER(R.string.registration, R.string.register_phone_descr, R.string.get_code) {
        override fun sendRequest(phone: String): ApiRequest = AuthApi.register(phone, Settings.installSource)

        override fun confirmRequest(code: String, phone: String): ApiRequest = AuthApi.confirmCode(code, phone)
    },
    CHANGE(R.string.change_phone, R.string.change_phone_descr, R.string.get_code) {
        override fun sendRequest(phone: String): ApiRequest = UserApi.changePhone(phone)

        override fun confirmRequest(code: String, phone: String): ApiRequest = UserApi.confirmPhone(code, phone)
    };

    abstract fun sendRequest(phone: String): ApiRequest

    abstract fun confirmRequest(code: String, phone: String): ApiRequest
}
