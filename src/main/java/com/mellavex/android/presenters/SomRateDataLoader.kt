/*
 * Looks up Uzbekistan among nationality countries, then its UZS currency among UZCART currencies,
 * running each request on the IO dispatcher, and packs the country id and currency into
 * CardRateData. The requests run one after the other because the currency request needs the
 * country id. A missing list or entry at either step ends the lookup with null.
 */
package com.mellavex.android.presenters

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

/** Resolves Uzbekistan and its UZS currency into the data needed to request card rates. */
internal class SomRateDataLoader(
    private val presenter: UzTransferHandlerPresenter
) : suspend (CoroutineScope) -> CardRateData? {

    override suspend fun invoke(scope: CoroutineScope): CardRateData? {
        // The country is matched by the lowercase code "uz". A null list or no match returns null
        // before the currency request is made.
        val uzbekistan =
            withContext(Dispatchers.IO) {
                DataApi.countries(CountryType.NATIONALITY)
                    .call<ApiResult<Array<CountryModel>>>(presenter, object : TypeUtils.TypeToken<ApiResult<Array<CountryModel>>>() {}.superType)
                    .result()
            }
                ?.firstOrNull { it.isoCode == "uz" }
                ?: return null
        val uzs = withContext(Dispatchers.IO) {
            // The found country's id selects the currency list, which is matched by the uppercase
            // code "UZS".
            DataApi.currencies(uzbekistan.id, CurrencyRateType.UZCART)
                .call<ApiResult<Array<CurrencyModel>>>(presenter, object : TypeUtils.TypeToken<ApiResult<Array<CurrencyModel>>>() {}.superType)
                .result()
        }
            ?.firstOrNull { it.isoCode == "UZS" }
            ?: return null
        return CardRateData(uzbekistan.id, uzs)
    }
}
