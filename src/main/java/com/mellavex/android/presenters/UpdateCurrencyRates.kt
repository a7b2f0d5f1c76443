package com.mellavex.android.presenters

import android.content.Intent
import com.briletec.ui.controls.LoaderMode
import com.briletec.ui.utils.sendLocalBroadcast
import com.briletec.utils.AppHelper
import com.mellavex.android.model.transfer.CurrencyRateModel
import com.mellavex.android.model.transfer.CurrencyRateType
import com.mellavex.android.model.user.LimitsModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.DataApi
import com.mellavex.android.server.result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Renews the rates of the CIS transfer's value (the entered value is the amount, or the payment when roubles are
 * entered), checks the value against the limits and hands it to the steps that show it.
 */
class UpdateCurrencyRates(
    private val presenter: CisTransferHandlerPresenter,
    private val limits: LimitsModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val value = presenter.value
        val currencyId = value.amountId ?: return
        presenter.showProgress(LoaderMode.ACTION)
        val rates = withContext(Dispatchers.IO) {
            DataApi.currencyRates(
                presenter.country.id,
                currencyId,
                CurrencyRateType.CIS,
                if (value.rubSelected) null else value.value,
                if (value.rubSelected) value.value else null
            ).call<ApiResult<Array<CurrencyRateModel>>>(presenter, CisTransferHandlerPresenter.CurrencyRatesTypeToken().superType)
                .result()
        }
        presenter.dismissProgress()
        if (rates == null) return

        value.currencyRates = rates.toList()
        value.calculate()
        presenter.config?.let { value.checkLimitErrors(limits, it) }
        AppHelper.AppContextHolder.context.sendLocalBroadcast(
            Intent("currency.salam.android.ACTION_UPDATE_CURRENCY_RATES").putExtra("model", value)
        )
    }
}
