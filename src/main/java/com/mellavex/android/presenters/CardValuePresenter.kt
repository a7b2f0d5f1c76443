/*
 * Manages a card transfer amount: holds a ValueModel, fetches one currency rate for it and pushes
 * the model to the AmountView through viewState.init. Most changes edit the model in place, then
 * go through updateCurrencyRates, which stores the rates, recalculates and checks limits.
 * loadComRate picks one of three rate loaders by transfer type. A missing rate empties the rate
 * list and sets a common error.
 */
package com.mellavex.android.presenters

import com.briletec.mvp.BasePresenter
import com.briletec.ui.utils.string
import com.briletec.utils.launchHere
import com.briletec.utils.launchUI
import com.mellavex.android.R
import com.mellavex.android.model.ConfigModel
import com.mellavex.android.model.transfer.CardRateData
import com.mellavex.android.model.transfer.CurrencyModel
import com.mellavex.android.model.transfer.CurrencyRateModel
import com.mellavex.android.model.transfer.CurrencyRateType
import com.mellavex.android.model.transfer.TransferType
import com.mellavex.android.model.transfer.ValueModel
import com.mellavex.android.model.user.LimitsModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.DataApi
import com.mellavex.android.views.AmountView
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class CardValuePresenter(value: ValueModel, private val rateData: CardRateData,
                         val limits: LimitsModel,
                         val config: ConfigModel?) : BasePresenter<AmountView>() {

    /**
     * Assigning a whole new model redraws the view, but editing its fields does not, so the other
     * methods call viewState.init themselves.
     */
    var value: ValueModel = value
        set(value) {
            field = value
            viewState.init(value)
        }

    fun changeCurrency(currency: CurrencyModel?) {
        // Currencies are compared by id, so picking the current currency again, or null when none
        // is set, does nothing; otherwise the typed amount and the rates are cleared.
        if (value.currency?.id == currency?.id) return
        value.currency = currency;
        value.valueText = "";
        updateCurrencyRates(listOf())
        presenterScope.launchUI {
            viewState.showKeyboard()
        };
    }

    /**
     * Runs the ELCART rates request for the card's country and currency with the current amount
     * and payment on the IO dispatcher, then resumes on Main; a response without data resolves to
     * null.
     */
    private fun loadComRateAsync(rateData: CardRateData): Deferred<CurrencyRateModel?> = presenterScope.async(Dispatchers.Main) {
        val data = withContext(Dispatchers.IO) {
            DataApi.currencyRates(rateData.countryId, rateData.currency.id,
                    CurrencyRateType.ELCART, value.amount, value.payment)
                    .call<ApiResult<Array<CurrencyRateModel>>>(this@CardValuePresenter, ComRateResultType().superType).data
        } ?: return@async null

        // Only a rate without a payment system is used, and its target symbol falls back to KGS
        // when the card currency has none.
        val rate = data.data?.firstOrNull { it.paymentSystem == null } ?: return@async null
        rate.toSymbol = rateData.currency.symbol ?: "KGS"
        data.data?.firstOrNull { it.paymentSystem == null }
    }

    private fun loadSomRateAsync(rateData: CardRateData): Deferred<CurrencyRateModel?> = presenterScope.async(Dispatchers.Main) {
        val data = withContext(Dispatchers.IO) {
            DataApi.currencyRates(rateData.countryId, rateData.currency.id,
                    CurrencyRateType.UZCART, value.amount, value.payment)
                    .call<ApiResult<Array<CurrencyRateModel>>>(this@CardValuePresenter, SomRateResultType().superType).data
        } ?: return@async null

        // Uses the same selection as the ELCART loader, but with UZCART rates and UZS as the
        // fallback symbol.
        val rate = data.data?.firstOrNull { it.paymentSystem == null } ?: return@async null
        rate.toSymbol = rateData.currency.symbol ?: "UZS"
        data.data?.firstOrNull { it.paymentSystem == null }
    }

    private fun loadSomoniRateAsync(rateData: CardRateData): Deferred<CurrencyRateModel?> =
            presenterScope.async(Dispatchers.Main, block = RateLoadCoroutine(this, rateData))

    fun loadComRate(): Job = presenterScope.launchHere {
        // Old rates are dropped and the view is redrawn before the request, so an old conversion
        // is not shown while loading.
        if (value.currencyRates != null) {
            value.currencyRates = null
            viewState.init(value)
        }

        val amountString = value.valueText
        if (amountString.isNullOrEmpty()) {
            updateCurrencyRates(listOf())
        } else {
            // ELCARD uses ELCART rates, KORTI uses the RateLoadCoroutine loader, and every other
            // type uses UZCART rates.
            val rate: CurrencyRateModel? = when (value.type) {
                TransferType.ELCARD -> loadComRateAsync(rateData).await()
                TransferType.KORTI -> loadSomoniRateAsync(rateData).await()
                else -> {
                    loadSomRateAsync(rateData).await()
                }
            }
            if (rate == null) {
                updateCurrencyRates(listOf())
                value.error = string(R.string.error_common)
                viewState.init(value)
            } else {
                updateCurrencyRates(listOf(rate))
            }
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The card's own currency is saved. If no currency is selected, it then defaults to the
        // RUB entry of value.currencies, and stays null if there is no such entry.
        value.saveCurrencies(arrayOf(rateData.currency))
        // Default to rubles when no currency has been chosen yet
        if (value.currency == null)
            value.currency = value.currencies?.firstOrNull { it.isoCode == "RUB" }
        viewState.init(value)
    }

    fun updateCurrencyRates(list: List<CurrencyRateModel>?) {
        // A null list leaves the model untouched. Rates are stored and calculated even without
        // config, but the limit check and the redraw run only when config is present.
        list?.let {
            value.currencyRates = it
            value.calculate()
            config?.let {
                value.checkLimitErrors(limits, config)
                viewState.init(value)
            }
        }
    }
}
