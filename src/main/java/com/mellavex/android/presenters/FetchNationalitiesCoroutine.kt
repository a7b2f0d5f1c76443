package com.mellavex.android.presenters

import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.model.utils.CountryType
import com.mellavex.android.server.DataApi
import com.mellavex.android.server.result
import kotlinx.coroutines.CoroutineScope

/**
 * Запрос списка национальностей
 */
internal class FetchNationalitiesCoroutine(
    private val parent: NationalitiesLoadCoroutine
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val presenter = parent.presenter
        return result(DataApi.countries(CountryType.NATIONALITY).call<Array<CountryModel>>(presenter))
    }
}
