/*
 * Requests the transfer-type country list from DataApi for the presenter, reading the response
 * through the TransferCountryListTypeToken super type.
 */
package com.mellavex.android.presenters

import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.model.utils.CountryType
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.DataApi
import com.mellavex.android.server.result
import kotlinx.coroutines.CoroutineScope

class FetchCountriesCoroutine(private val presenter: TransferHelperPresenter) : suspend (CoroutineScope) -> List<CountryModel>? {
    /**
     * A null result stays null through the safe call; otherwise the array is copied into a List.
     */
    override suspend fun invoke(scope: CoroutineScope): List<CountryModel>? = DataApi.countries(CountryType.TRANSFER)
        .call<ApiResult<Array<CountryModel>>>(presenter, TransferCountryListTypeToken().superType)
        .result()?.toList()
}
