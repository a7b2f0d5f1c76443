/*
 * Requests the config from DataApi for the presenter, passes the ConfigTypeToken super type as the
 * response type, and unwraps the ApiResult with result() into a ConfigModel or null.
 */
package com.mellavex.android.presenters

import com.mellavex.android.model.ConfigModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.DataApi
import com.mellavex.android.server.result
import kotlinx.coroutines.CoroutineScope

class FetchConfigCoroutine(private val presenter: TransferHelperPresenter) : suspend (CoroutineScope) -> ConfigModel? {
    override suspend fun invoke(scope: CoroutineScope): ConfigModel? =
        DataApi.config().call<ApiResult<ConfigModel>>(presenter, ConfigTypeToken().superType).result()
}
