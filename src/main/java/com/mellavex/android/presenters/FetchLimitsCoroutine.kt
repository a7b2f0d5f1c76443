/*
 * Fetches the user's limits through UserApi for the presenter, reading the response through the
 * LimitsTypeToken super type and returning the unwrapped result or null.
 */
package com.mellavex.android.presenters

import com.mellavex.android.model.user.LimitsModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.UserApi
import com.mellavex.android.server.result
import kotlinx.coroutines.CoroutineScope

class FetchLimitsCoroutine(private val presenter: TransferHelperPresenter) : suspend (CoroutineScope) -> LimitsModel? {
    override suspend fun invoke(scope: CoroutineScope): LimitsModel? =
        UserApi.limits().call<ApiResult<LimitsModel>>(presenter, LimitsTypeToken().superType).result()
}
