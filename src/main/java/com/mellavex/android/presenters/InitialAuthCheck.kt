package com.mellavex.android.presenters

import com.mellavex.android.model.chat.ChatLoginModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.ChatApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends an auth request built from the presenter's model on the IO dispatcher. It calls init only
 * when the result reports success and does nothing otherwise.
 */
internal suspend fun ChatPresenter.initialAuthCheck() {
    if (withContext(Dispatchers.IO) {
                ChatApi.auth(ChatLoginModel.build(getModel()))
                        .call<ApiResult<Any>>(this@initialAuthCheck, AuthResultType().superType).isSuccess()
            }) {
        init()
    }
}
