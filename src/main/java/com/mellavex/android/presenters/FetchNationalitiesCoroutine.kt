/*
 * Requests the nationality list as a suspend function over a coroutine scope. The request uses the
 * presenter of the owning NationalitiesLoadCoroutine, and the function returns the unwrapped
 * country array, which may be null.
 */
package com.mellavex.android.presenters

import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.model.utils.CountryType
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.DataApi
import com.mellavex.android.server.result
import kotlinx.coroutines.CoroutineScope

/**
 * Запрос списка национальностей
 */
internal class FetchNationalitiesCoroutine(
    private val parent: NationalitiesLoadCoroutine
) : suspend (CoroutineScope) -> Array<CountryModel>? {
    override suspend fun invoke(scope: CoroutineScope): Array<CountryModel>? {
        val presenter = parent.presenter
        return DataApi.countries(CountryType.NATIONALITY).call<ApiResult<Array<CountryModel>>>(presenter).result()
    }
}
