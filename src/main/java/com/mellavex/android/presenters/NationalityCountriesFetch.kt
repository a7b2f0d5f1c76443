/*
 * Fetches the countries of type NATIONALITY as a suspend function object; the request is tied to
 * the LoadCurrencyCoroutine's presenter, and the unwrapped array is returned and may be null.
 */
package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils
import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.model.utils.CountryType
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.DataApi
import com.mellavex.android.server.result
import kotlinx.coroutines.CoroutineScope

/** Loads the countries that can be chosen as nationality. */
class NationalityCountriesFetch(
    private val coroutine: LoadCurrencyCoroutine
) : suspend (CoroutineScope) -> Array<CountryModel>? {

    override suspend fun invoke(scope: CoroutineScope): Array<CountryModel>? {
        // Unlike CurrenciesFetch, this request needs no country or rate type, only the fixed
        // country type.
        val response = DataApi.countries(CountryType.NATIONALITY).call<ApiResult<Array<CountryModel>>>(
            coroutine.presenter,
            object : TypeUtils.TypeToken<ApiResult<Array<CountryModel>>>() {}.superType
        )
        return response.result()
    }
}
