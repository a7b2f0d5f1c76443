/*
 * Fetches the currencies for the country given at construction, using the CIS rate type, when the
 * first view attaches, and hands them to the view as a list. The request runs on the IO dispatcher
 * inside a coroutine launched in presenterScope, and that job is passed to withProgress. The
 * response is parsed through a type token, so the generic array type is known at runtime.
 */
package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils
import com.briletec.utils.launchHere
import com.mellavex.android.model.transfer.CurrencyModel
import com.mellavex.android.model.transfer.CurrencyRateType
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.DataApi
import com.mellavex.android.server.result
import com.mellavex.android.views.CurrencyView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class CurrencyPresenter(val countryId: Int) : AppPresenter<CurrencyView>() {

    // Keeps the generic response type available at runtime for parsing
    private class CurrencyListType : TypeUtils.TypeToken<ApiResult<Array<CurrencyModel>>>()

    private fun loadCurrencies() =
        withProgress(
            presenterScope.launchHere {
                val result = withContext(Dispatchers.IO) {
                    DataApi.currencies(
                        countryId,
                        CurrencyRateType.CIS
                    ).call<ApiResult<Array<CurrencyModel>>>(this@CurrencyPresenter, CurrencyListType().superType).result()
                }
                /**
                 * On a null result the view's init is never called and nothing is shown.
                 */
                if (result != null) {
                    viewState.init(result.toList())
                }
            }
        )

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadCurrencies()
    }
}
