/*
 * Loads the nationality list on the IO dispatcher through FetchNationalitiesCoroutine and, when
 * that returns a non-null array, stores it as a list on the owning presenter.
 */
package com.mellavex.android.presenters

import com.mellavex.android.model.utils.CountryModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NationalitiesLoadCoroutine(
    val presenter: BaseTransferHandlerPresenter<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val nationalities: Array<CountryModel>? = withContext(Dispatchers.IO, FetchNationalitiesCoroutine(this))
        nationalities?.toList()?.let { presenter.nationalities = it }
    }
}
