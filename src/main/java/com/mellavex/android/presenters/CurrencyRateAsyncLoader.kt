/*
 * Fetches the ELCART rate for the card's country and currency from the entered value or a forced
 * payment. The call runs on the IO dispatcher; the rate with no payment system gets the currency
 * symbol and is returned, and null marks a failed call or no such rate.
 */
package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils
import com.mellavex.android.model.transfer.CardRateData
import com.mellavex.android.model.transfer.CurrencyRateModel
import com.mellavex.android.model.transfer.CurrencyRateType
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.DataApi
import com.mellavex.android.server.result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CurrencyRateAsyncLoader(
    private val presenter: ElcardTransferHandlerPresenter,
    private val paymentForcibly: Double?,
    private val rateData: CardRateData,
) : suspend (CoroutineScope) -> CurrencyRateModel? {

    class CurrencyRateResultToken : TypeUtils.TypeToken<ApiResult<Array<CurrencyRateModel>>>()

    override suspend fun invoke(scope: CoroutineScope): CurrencyRateModel? {

        /**
         * Example: rubSelected false and paymentForcibly null gives amount = value, payment =
         * null; rubSelected true gives amount = null, payment = value; a non-null paymentForcibly
         * becomes amount and payment is null.
         */
        val amount = if (!presenter.value.rubSelected && paymentForcibly == null) presenter.value.value else paymentForcibly
        val payment = if (presenter.value.rubSelected && paymentForcibly == null) presenter.value.value else null

        val currencyRates = withContext(Dispatchers.IO) {
            val request = DataApi.currencyRates(
                rateData.countryId,
                rateData.currency.id,
                CurrencyRateType.ELCART,
                amount,
                payment,
            )
            request.call<ApiResult<Array<CurrencyRateModel>>>(presenter, CurrencyRateResultToken().superType).result()
        } ?: return null

        // only the rate without a payment system is used
        val simpleRate = currencyRates.find { it.paymentSystem == null } ?: return null

        simpleRate.toSymbol = rateData.currency.symbol ?: "KGS"
        return currencyRates.find { it.paymentSystem == null }
    }
}
