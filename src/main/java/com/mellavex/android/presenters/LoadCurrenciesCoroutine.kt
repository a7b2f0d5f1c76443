/*
 * Runs the currency fetch on the IO dispatcher, then builds the presenter's currency values and
 * picks USD as the default currency; a null fetch leaves the presenter unchanged.
 */
package com.mellavex.android.presenters

import com.mellavex.android.model.transfer.ValueModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadCurrenciesCoroutine(private val presenter: TransferHelperPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(presenter) {
            withContext(Dispatchers.IO, FetchCurrenciesCoroutine(presenter))?.let {
                currencies = ValueModel.buildCurrencies(it)
                // When no built currency has ISO code USD, currencyId is set to -1.
                answers.currencyId = currencies.firstOrNull { currency -> currency.isoCode == "USD" }?.id ?: -1
            }
        }
    }
}
