/*
 * Decides whether the profile must be saved before a transfer is created, then passes the built
 * transfer request to the presenter's view state. A profile that has operations and no script key
 * skips the save, and the flag passed is true. Otherwise the profile update runs on the IO
 * dispatcher first, and its success becomes the flag. A successful update also marks the profile
 * filled and persists the full name in Settings.
 */
package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils
import com.mellavex.android.model.Settings
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.UserApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProcessTransferCoroutine(private val presenter: TransferHelperPresenter) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        with(presenter) {

            // Both conditions must hold; a non-blank lastScriptKey forces the save path even for
            // profiles with operations.
            if (profile.hasOperations && lastScriptKey.isBlank()) {

                viewState.createTransfer(
                    buildTransferCreate(),
                    true
                )

            } else {

                // The profile is saved before the transfer is created
                val profileApiResult = withContext(Dispatchers.IO) {

                    val request = UserApi.updateProfile(profile)
                    request.silentError = true
                    request
                        .call<ApiResult<Any>>(presenter, UpdateProfileTypeToken().superType)
                        .data
                } as ApiResult<*>?

                val profileUpdated = profileApiResult != null && profileApiResult.isSuccess()

                // A null result or a failed one leaves the profile and Settings unchanged, and
                // createTransfer receives false.
                if (profileUpdated) {

                    profile.filled = true

                    Settings.userName = profile.fullName
                    Settings.save()
                }

                viewState.createTransfer(
                    buildTransferCreate(),
                    profileUpdated
                )
            }
        }
    }

    class UpdateProfileTypeToken : TypeUtils.TypeToken<ApiResult<Any>>()
}
