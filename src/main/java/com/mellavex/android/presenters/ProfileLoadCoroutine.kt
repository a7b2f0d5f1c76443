/*
 * Fetches the user profile on the IO dispatcher, keeps the Deferred on the presenter, then waits
 * for it in the calling scope. When the response carries profile data, that data is stored on the
 * presenter. If the profile has a full name, the name is saved to Settings and
 * processProfileNotFilled runs unless needEdit is false.
 */
package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils.TypeToken
import com.mellavex.android.model.Settings
import com.mellavex.android.model.user.ProfileModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.UserApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class ProfileLoadCoroutine(
    private val presenter: BaseTransferHandlerPresenter<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        presenter.profileDeferred = scope.async(Dispatchers.IO) {
            val request = UserApi.profile()
            request.silentError = true
            request.call<ApiResult<ProfileModel>?>(presenter, object : TypeToken<ApiResult<ProfileModel>>() {}.superType)
        }
        presenter.profileDeferred?.await()?.let { response ->
            response.data?.data?.let { profileModel ->
                presenter.profile = profileModel
                presenter.profile?.fullName?.let {
                    Settings.userName = it
                    Settings.save()

                    // A null needEdit also triggers processing, because only an explicit false
                    // skips it.
                    if (presenter.profile?.needEdit != false) {
                        presenter.processProfileNotFilled()
                    }
                }
            }
        }
    }
}
