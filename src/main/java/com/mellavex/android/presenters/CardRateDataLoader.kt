/*
 * Resolves the country id and currency that card rate requests need, as a suspend function value.
 * Two network calls run in order on the IO dispatcher: nationality countries are fetched and the
 * one with iso code "kg" is chosen, then that country's ELCART currencies are fetched and "KGS" is
 * chosen. A null result or a missing match at either step returns null, so the caller gets
 * CardRateData only when both lookups succeed.
 */
package com.mellavex.android.presenters

import app.error.Request
import com.briletec.utils.TypeUtils
import com.mellavex.android.model.transfer.CardRateData
import com.mellavex.android.model.transfer.CurrencyModel
import com.mellavex.android.model.transfer.CurrencyRateType
import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.model.utils.CountryType
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.DataApi
import com.mellavex.android.server.result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CardRateDataLoader(
    private val presenter: ElcardTransferHandlerPresenter
) : suspend (CoroutineScope) -> CardRateData? {

    /**
     * Its superType carries the full generic response type into call.
     */
    class CountryListResultToken : TypeUtils.TypeToken<ApiResult<Array<CountryModel>>>()

    class CurrencyListResultToken : TypeUtils.TypeToken<ApiResult<Array<CurrencyModel>>>()

    override suspend fun invoke(scope: CoroutineScope): CardRateData? {
        val countries = withContext(Dispatchers.IO){
            val request = DataApi.countries(CountryType.NATIONALITY)
            request.progressMode = Request.NONE
            request.call<ApiResult<Array<CountryModel>>>(presenter, CountryListResultToken().superType).result()
        } ?: return null
        val country = countries.find { it.isoCode == "kg" } ?: return null
        val currencies = withContext(Dispatchers.IO){
            val request = DataApi.currencies(country.id, CurrencyRateType.ELCART)
            request.call<ApiResult<Array<CurrencyModel>>>(presenter, CurrencyListResultToken().superType).result()
        } ?: return null
        val currency = currencies.find { it.isoCode == "KGS" } ?: return null
        return CardRateData(country.id, currency)
    }
}
