package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils
import com.mellavex.android.model.transfer.CardRateData
import com.mellavex.android.model.transfer.CurrencyRateModel
import com.mellavex.android.model.transfer.CurrencyRateType
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.DataApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the UZS card rates for the entered value and returns the rate that has no payment system,
 * labelled with the target currency symbol.
 */
internal class SomRateLoader(
    private val presenter: UzTransferHandlerPresenter,
    private val paymentForcibly: Double?,
    private val rateData: CardRateData
) : suspend (CoroutineScope) -> CurrencyRateModel? {

    override suspend fun invoke(scope: CoroutineScope): CurrencyRateModel? {
        // A forced payment always goes as the amount; otherwise the entered value is the amount or the payment
        // depending on which currency is selected.
        val amount =
            if (!presenter.value.rubSelected && paymentForcibly == null) presenter.value.value else paymentForcibly
        // At most one of amount and payment is non-null: with rubSelected and no forced payment
        // the value goes as payment, otherwise as amount.
        val payment = if (presenter.value.rubSelected && paymentForcibly == null) presenter.value.value else null

        // Keeps the first rate with no paymentSystem and sets only its toSymbol, defaulting to
        // "UZS" when the currency has no symbol; null if no data or no such rate.
        return withContext(Dispatchers.IO) {
            DataApi.currencyRates(
                rateData.countryId,
                rateData.currency.id,
                CurrencyRateType.UZCART,
                amount,
                payment
            )
                .call<ApiResult<Array<CurrencyRateModel>>>(presenter, object : TypeUtils.TypeToken<ApiResult<Array<CurrencyRateModel>>>() {}.superType)
                .data
        }
            ?.data
            ?.fold(
                null,
                { found: CurrencyRateModel?, it ->
                    found ?: it.takeIf { rate -> rate.paymentSystem == null }
                        ?.also { rate ->
                            rate.toSymbol = rateData.currency.symbol ?: "UZS"
                        }
                })
    }
}
