/*
 * Runs as a suspend function value that takes a CoroutineScope it does not use, reading amount and
 * payment from the presenter at call time.
 */
package com.mellavex.android.presenters

import com.mellavex.android.model.transfer.CardRateData
import com.mellavex.android.model.transfer.CurrencyRateModel
import com.mellavex.android.model.transfer.CurrencyRateType
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.DataApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the currency rates on the IO dispatcher and returns the rate that has no payment system.
 */
class RateLoadCoroutine(
    private val presenter: CardValuePresenter,
    private val rateData: CardRateData
) : suspend (CoroutineScope) -> CurrencyRateModel? {

    override suspend fun invoke(scope: CoroutineScope): CurrencyRateModel? {
        // The outer call result's data is the ApiResult; if it is null the method returns null
        // before reading any rates.
        val apiResult: ApiResult<Array<CurrencyRateModel>> = withContext(Dispatchers.IO) {
            DataApi.currencyRates(
                rateData.countryId,
                rateData.currency.id,
                CurrencyRateType.CORTI_MILLI,
                presenter.value.amount,
                presenter.value.payment
            ).call<ApiResult<Array<CurrencyRateModel>>>(presenter, SomoniRateResultType().superType).data
        } ?: return null
        val somoniRates = apiResult.data
        // Also null when the rate array is absent or every entry carries a payment system.
        val somoniRate = somoniRates?.firstOrNull { it.paymentSystem == null } ?: return null
        // Mutates the chosen model, falling back to "TJS" when the currency has no symbol.
        somoniRate.toSymbol = rateData.currency.symbol ?: "TJS"
        return somoniRate
    }
}
