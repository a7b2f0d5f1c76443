/*
 * Fetches one country's currencies as a suspend function object; the request uses the country id
 * and the rate type held by the LoadCurrencyCoroutine, and the unwrapped result is returned and
 * may be null.
 */
package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils
import com.mellavex.android.model.transfer.CurrencyModel
import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.DataApi
import com.mellavex.android.server.result
import kotlinx.coroutines.CoroutineScope

/** Loads the currencies of the given country for the coroutine's rate type. */
class CurrenciesFetch(
    private val coroutine: LoadCurrencyCoroutine,
    private val curCounty: CountryModel
) : suspend (CoroutineScope) -> Array<CurrencyModel>? {

    override suspend fun invoke(scope: CoroutineScope): Array<CurrencyModel>? {
        // The anonymous TypeToken subclass keeps the full generic type
        // ApiResult<Array<CurrencyModel>>, which erasure would lose, so the response can be parsed
        // into it.
        val response = DataApi.currencies(curCounty.id, coroutine.currencyType).call<ApiResult<Array<CurrencyModel>>>(
            coroutine.presenter,
            object : TypeUtils.TypeToken<ApiResult<Array<CurrencyModel>>>() {}.superType
        )
        return response.result()
    }
}
