/*
 * Requests currencies for the presenter's chosen direction at the CIS rate type and unwraps the
 * ApiResult into an array or null.
 */
package com.mellavex.android.presenters

import app.error.Request
import com.mellavex.android.model.transfer.CurrencyModel
import com.mellavex.android.model.transfer.CurrencyRateType
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.DataApi
import com.mellavex.android.server.result
import kotlinx.coroutines.CoroutineScope

class FetchCurrenciesCoroutine(private val presenter: TransferHelperPresenter) : suspend (CoroutineScope) -> Array<CurrencyModel>? {
    /**
     * The direction comes from presenter.answers.directionId, so the presenter's answers must hold
     * it before this runs.
     */
    override suspend fun invoke(scope: CoroutineScope): Array<CurrencyModel>? =
        DataApi.currencies(presenter.answers.directionId, CurrencyRateType.CIS).apply {
            // Sets progressMode to Request.NONE on the request before call runs it.
            progressMode = Request.NONE
        }.call<ApiResult<Array<CurrencyModel>>>(presenter, CurrencyListTypeToken().superType).result()
}
