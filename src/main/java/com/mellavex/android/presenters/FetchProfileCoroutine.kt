/*
 * Fetches the user's profile through UserApi for the presenter, reading the response through the
 * ProfileTypeToken super type and returning the unwrapped ProfileModel or null.
 */
package com.mellavex.android.presenters

import com.mellavex.android.model.user.ProfileModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.UserApi
import com.mellavex.android.server.result
import kotlinx.coroutines.CoroutineScope

class FetchProfileCoroutine(private val presenter: TransferHelperPresenter) : suspend (CoroutineScope) -> ProfileModel? {
    override suspend fun invoke(scope: CoroutineScope): ProfileModel? =
        UserApi.profile().call<ApiResult<ProfileModel>>(presenter, ProfileTypeToken().superType).result()
}
