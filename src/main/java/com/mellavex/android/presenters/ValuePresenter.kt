/*
 * Drives an amount-entry view for one account by holding a ValueModel and pushing it to the view
 * through viewState.init after each change. loadCurrencies fetches the currency list on the IO
 * dispatcher, picks the first currency and then calls loadCurrencyRates. That call requests rates
 * for the current amount. updateCurrencyRates is the shared sink that stores rates, recalculates
 * the model and checks limits.
 */
package com.mellavex.android.presenters

import com.briletec.ui.utils.string
import com.briletec.utils.launchHere
import com.briletec.utils.launchUI
import com.mellavex.android.R
import com.mellavex.android.model.ConfigModel
import com.mellavex.android.model.transfer.CurrencyModel
import com.mellavex.android.model.transfer.CurrencyRateModel
import com.mellavex.android.model.transfer.CurrencyRateType
import com.mellavex.android.model.transfer.ValueModel
import com.mellavex.android.model.user.LimitsModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.DataApi
import com.mellavex.android.server.result
import com.mellavex.android.utils.int
import com.mellavex.android.views.AmountView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class ValuePresenter(
    value: ValueModel,
    internal val accountId: Int,
    private val limits: LimitsModel,
    private val config: ConfigModel?
) : AppPresenter<AmountView>() {

    /**
     * A new model keeps the old rates when both currency ids match, including when both are null;
     * otherwise rates are fetched again. The view is re-initialised either way.
     */
    var value: ValueModel = value
        set(value) {
            val sameCurrency = field.currency?.id == value.currency?.id
            val rates = field.currencyRates
            field = value
            if (sameCurrency) value.currencyRates = rates
            else loadCurrencyRates()
            viewState.init(value)
        }

    fun changeCurrency(currency: CurrencyModel?) {
        if (value.currency?.id == currency?.id) return

        value.currency = currency
        // Clearing the text and passing an empty list (not null) still runs calculate and the
        // limit check, so the model is reset for the new currency.
        value.valueText = ""
        updateCurrencyRates(emptyList())

        presenterScope.launchUI { viewState.showKeyboard() }
    }

    fun loadCurrencies(): Job = withProgress(presenterScope.launchHere {
        // A currency list already stored on the model makes later calls return at once.
        if (value.currencies != null) return@launchHere

        // wait for the slide animation to finish before loading
        delay(int(R.integer.slide_duration) + 200L)

        val result = withContext(Dispatchers.IO) {
            DataApi.currencies(accountId, CurrencyRateType.CIS).call<ApiResult<Array<CurrencyModel>>>(this@ValuePresenter).result()
        } ?: return@launchHere

        value.saveCurrencies(result)
        // The first returned currency becomes the selection. With an empty list it is null, so
        // nothing is shown and no rates are requested.
        value.currency = result.firstOrNull()
        if (value.currency != null) {
            viewState.init(value)
            viewState.showKeyboard()
            loadCurrencyRates()
        }
    })

    fun loadCurrencyRates(): Job = presenterScope.launchHere row@{
        val hadRates = value.currencyRates != null
        // Rates are nulled before the request. The view is refreshed here only if it was showing
        // rates before.
        value.currencyRates = null

        if (hadRates) {
            viewState.init(value)
        }

        if (value.valueText.isNullOrEmpty()) {
            updateCurrencyRates(listOf())
            return@row
        }

        // Without an amountId the rates stay null and no request is made.
        if (value.amountId == null) return@row
        val result = withContext(Dispatchers.IO) {
            DataApi.currencyRates(
                accountId,
                value.amountId ?: 0,
                CurrencyRateType.CIS,
                value.amount,
                value.payment
            ).call<ApiResult<Array<CurrencyRateModel>>>(this@ValuePresenter).result()
        }
        // A failed call still stores an empty rate list so the calculation runs, then sets a
        // generic error message for the view.
        if (result == null) {
            updateCurrencyRates(listOf())
            value.error = string(R.string.error_common)
            viewState.init(value)
        } else {
            updateCurrencyRates(result.toList())
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.init(value)
    }

    fun updateCurrencyRates(rates: List<CurrencyRateModel>?) {
        // A null list is ignored, leaving the model and view untouched.
        if (rates != null) {
            value.currencyRates = rates
            value.calculate()
            // With a null config this returns before the limit check and before the view refresh,
            // so only the model's rates and calculation change.
            value.checkLimitErrors(limits, config ?: return)
            viewState.init(value)
        }
    }
}
