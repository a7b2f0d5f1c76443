package com.mellavex.android.presenters

import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.UserApi
import kotlinx.coroutines.CoroutineScope

// Sends the presenter's current profile to the server and reports whether it was accepted
internal class UpdateProfileJob(private val setProfileCoroutine: SetProfileCoroutine) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val presenter = setProfileCoroutine.presenter
        // Sends the model as it is when the job runs, and returns false whenever the call is not a
        // success.
        return UserApi.updateProfile(presenter.model).call<ApiResult<Any>>(presenter).isSuccess
    }
}
