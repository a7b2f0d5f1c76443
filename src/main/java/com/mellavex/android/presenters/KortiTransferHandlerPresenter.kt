/*
 * Drives a multi-step card transfer in somoni. It looks up Tajikistan and its TJS currency,
 * fetches the current rate for what the user entered, and builds a KortiTransferCreate from the
 * collected form. On first attach it starts the rate-data load, the limits load and the config
 * check, and rateData must be set before repeat can prefill anything. The setters of value,
 * kortiCard and receiver advance the wizard, so assigning them in order walks through the steps.
 * Network calls run on the IO dispatcher inside the two private loader classes, and their results
 * are used on the main thread.
 */
package com.mellavex.android.presenters

import android.content.Intent
import app.error.Request
import app.error.Response
import com.briletec.ui.controls.LoaderMode
import com.briletec.ui.utils.sendLocalBroadcast
import com.briletec.ui.utils.string
import com.briletec.utils.TypeUtils
import com.briletec.utils.Utils
import com.briletec.utils.launchHere
import com.briletec.utils.launchUI
import com.mellavex.android.R
import com.mellavex.android.model.ReceiverModel
import com.mellavex.android.model.transfer.CardDataCheckingModel
import com.mellavex.android.model.transfer.CardRateData
import com.mellavex.android.model.transfer.CurrencyModel
import com.mellavex.android.model.transfer.CurrencyRateModel
import com.mellavex.android.model.transfer.CurrencyRateType
import com.mellavex.android.model.transfer.KortiCardModel
import com.mellavex.android.model.transfer.KortiTransferCreate
import com.mellavex.android.model.transfer.KortiTransferModel
import com.mellavex.android.model.transfer.TransferStep
import com.mellavex.android.model.transfer.TransferType
import com.mellavex.android.model.transfer.ValueModel
import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.model.utils.CountryType
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.DataApi
import com.mellavex.android.server.result
import com.mellavex.android.utils.AmountFormatter
import com.mellavex.android.utils.textwatcher.CardNumberTextWatcher
import com.mellavex.android.views.CardRateView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class KortiTransferHandlerPresenter : BaseTransferHandlerPresenter<CardRateView>() {
    override val steps: MutableList<TransferStep> = TransferStep.Companion.cardTransferSteps
    /**
     * Holds the country id and TJS currency found by RateDataLoader and stays null if that lookup
     * fails. In that case repeat does nothing and updateCurrencyRates shows an error.
     */
    var rateData: CardRateData? = null
    var value: ValueModel = ValueModel(currencyRates = emptyList(), type = TransferType.KORTI)
        set(value) {
            field = value
            // Assigning a value while the wizard is at or before CARD_VALUE moves it one step
            // forward, and later assignments leave the step unchanged.
            if (stepFromNumber(step)?.lessOrEqual(TransferStep.CARD_VALUE) == true)
                changeStep(step + 1)
        }
    var kortiCard: KortiCardModel = KortiCardModel()
        set(value) {
            field = value
            // Follows the same rule as value, with CARD_NUMBER as the limit.
            if (stepFromNumber(step)?.lessOrEqual(TransferStep.CARD_NUMBER) == true)
                changeStep(step + 1)
        }
    var receiver: ReceiverModel = ReceiverModel()
        set(value) {
            field = value
            // Follows the same rule with RECEIVER as the limit; in repeat each of the three
            // setters may advance the step before changeStep jumps to the end.
            if (stepFromNumber(step)?.lessOrEqual(TransferStep.RECEIVER) == true)
                changeStep(step + 1)
        }

    // Closes the screen when transfers of this kind are switched off in the config
    private fun checkAvailability() = withProgress(presenterScope.launchUI {
        // Waits for the shared config load and keeps the result, which repeat and
        // updateCurrencyRates later need for the limit checks.
        config = configDeferred?.await()?.data?.data
        if (config?.disableKortiTransfers == true)
            // Shows the configured message if there is one, otherwise the generic error string.
            viewState.terminate(config?.disableKortiTransfersText ?: string(R.string.error))
    })

    private fun loadSomoniRateAsync(data: CardRateData, amount:Double? = null) =
        GlobalScope.async(Dispatchers.Main, block = SomoniRateLoader(this, amount, data))

    private fun loadSomoniRateData() = withProgress(presenterScope.launchHere {
        viewState.showProgress(LoaderMode.ACTION)
        rateData = loadSomoniRateDataAsync().await()
        // A failed lookup does not return here, but the final let then skips init, so only the
        // error is shown.
        if (rateData == null) {
            viewState.showError(string(R.string.error_common))
            viewState.dismissProgress()
        }

        // The Elvis return stops here when limits or config cannot be loaded, so init runs only
        // after both are available.
        if (limits == null) limits = limitsDeferred?.await()?.data?.data ?: return@launchHere
        if (config == null) config = configDeferred?.await()?.data?.data ?: return@launchHere
        rateData?.let { viewState.init(it) }
    })

    private fun loadSomoniRateDataAsync() =
        GlobalScope.async(Dispatchers.Main, block = RateDataLoader(this))

    override fun buildHeaderText(stepNumber: Int) = when (stepFromNumber(stepNumber)) {
        TransferStep.CARD_VALUE,
        TransferStep.CARD_NUMBER,
        TransferStep.RECEIVER -> {
            buildString {
                append(Utils.context.getString(R.string.milli_card_transfer))
                // For example, on RECEIVER with a short mellaVex text present, the header is the
                // card-transfer title, a comma, then that text; on CARD_VALUE only the title is
                // shown.
                if (stepFromNumber(stepNumber)?.atLeast(TransferStep.CARD_NUMBER) == true) {
                    value.mellaVex?.shortReverseFormattedValue?.let {
                        append(", ")
                        append(it)
                    }
                }
            }
        }
        TransferStep.CARD_DATA_CHECKING -> Utils.context.getString(R.string.check_data_for_transfer)
        else -> Utils.context.getString(R.string.milli_card_transfer)
    }

    /**
     * Falls back to a fixed symbol when the value model has none.
     */
    override val currencySymbol get() = value.amountSymbol ?: "c."

    /**
     * A missing profile gives an empty sender name instead of null.
     */
    fun getDataChecking() = CardDataCheckingModel(value, kortiCard, receiver, profile?.fullName ?: "")

    override fun onFinished(request: Request?, response: Response<out Any?>) {
        super.onFinished(request, response)
        response.getApiResult<Any?>()?.let {
            // Progress is dismissed on any failed result and after currency-list or rate
            // responses, while other successful responses leave the loader showing.
            if (!it.isSuccess || Array<CurrencyModel>::class.isInstance(it.data) || Array<CurrencyRateModel>::class.isInstance(it.data))
                    viewState.dismissProgress()
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadSomoniRateData()
        loadLimits()
        checkAvailability()
    }

    // Fills the form from an earlier transfer and jumps to the last step
    fun repeat(transfer: KortiTransferModel) = withProgress(presenterScope.launchHere {
        // Requires rateData from the initial load; if that is still null, repeat silently does
        // nothing.
        val data = rateData ?: return@launchHere
        val model = loadSomoniRateAsync(data, transfer.amount).await() ?: return@launchHere
        // A zero amount in the returned rate counts as no usable rate and aborts the prefill.
        if (model.amount == 0.0) return@launchHere

        if (profile == null) profile = profileDeferred?.await()?.data?.data ?: return@launchHere
        if (limits == null) limits = limitsDeferred?.await()?.data?.data ?: return@launchHere
        if (config == null) config = configDeferred?.await()?.data?.data ?: return@launchHere
        if (config == null) return@launchHere

        // Each of the three assignments below goes through a step-advancing setter before the
        // final jump.
        value = ValueModel(
            null,
            transfer.amount,
            listOf(model),
            type = TransferType.KORTI
        )
        value.apply {
            // Inside apply, value is the model's own amount, formatted with whatever currency the
            // model had before TJS is picked on the next line.
            saveCurrencies(arrayOf(data.currency))
            valueText = AmountFormatter.format(value, currency?.symbol, "", suffix = currency?.isoCode)
            currency = currencies?.firstOrNull { it.isoCode == "TJS" }
            // Recalculates the derived fields once the rate list and currency are in place.
            calculate()
        }
        kortiCard = KortiCardModel(number = CardNumberTextWatcher.format(transfer.cardNumber))
        kortiCard.apply {
            // Marks the card as checked, because the number comes from an earlier transfer.
            checked = true
            formattedNumber = CardNumberTextWatcher.format(number)
        }
        receiver = ReceiverModel(
            transfer.firstName,
            transfer.middleName,
            transfer.lastName,
            true
        )

        // Jumps straight to step number steps.size, covering any steps the setters did not reach.
        changeStep(steps.size)
    })

    override fun updateCurrencyRates() {
        // Without loaded limits the refresh is skipped entirely, and no progress or error is
        // shown.
        val limits = limits ?: return
        presenterScope.launchUI {
            viewState.showProgress(LoaderMode.ACTION)
            val model = rateData?.let { loadSomoniRateAsync(it).await() }
            if (model == null) {
                viewState.showError(string(R.string.error_common))
                viewState.dismissProgress()
                return@launchUI
            }

            // The refreshed rate replaces the whole list rather than being merged into it.
            value.currencyRates = listOf(model)
            value.calculate()
            // With no config the coroutine ends here, after recalculating but before the
            // broadcast.
            value.checkLimitErrors(limits, config ?: return@launchUI)
            // Sends the updated value model to other components under the extra key "model".
            Utils.context.sendLocalBroadcast(Intent("currency.salam.android.ACTION_UPDATE_CURRENCY_RATES").putExtra("model", value))
        }
    }

    override val transferCreate get() = transferCreateWithCardRef(null)

    /**
     * A missing payment or amount is sent as 0.0, and cardRef is passed through so a caller can
     * ask for the card to be saved.
     */
    override fun transferCreateWithCardRef(cardRef: String?) = KortiTransferCreate(
        payment = value.payment ?: 0.0,
        amount = value.amount ?: 0.0,
        card = kortiCard.number,
        firstName = receiver.firstName,
        middleName = receiver.middleName,
        lastName = receiver.lastName,
        saveCardRef = cardRef
    )

    // Finds Tajikistan among the countries and its somoni currency
    private class RateDataLoader(val presenter: KortiTransferHandlerPresenter) : suspend (CoroutineScope) -> CardRateData? {
        // These subclasses carry the full generic result type, which is read through superType
        // when making the call.
        private class CountryListResultType : TypeUtils.TypeToken<ApiResult<Array<CountryModel>>>()
        private class CurrencyListResultType : TypeUtils.TypeToken<ApiResult<Array<CurrencyModel>>>()

        override suspend fun invoke(scope: CoroutineScope): CardRateData? {
            val countryListResult = withContext(Dispatchers.IO) {
                // The country request turns off its own progress indicator, while the currency
                // request below keeps the default mode.
                DataApi.countries(CountryType.NATIONALITY)
                        .apply { progressMode = Request.NONE }
                        .call<ApiResult<Array<CountryModel>>>(presenter, CountryListResultType().superType)
                        .data
            }

            val countries = countryListResult?.data ?: return null
            /**
             * Matches the lowercase country code, whereas the currency below is matched by the
             * uppercase TJS code.
             */
            val tajikistan = countries.firstOrNull { it.isoCode == "tj" } ?: return null

            val currencyListResult = withContext(Dispatchers.IO) {
                DataApi.currencies(tajikistan.id, CurrencyRateType.CORTI_MILLI)
                        .call<ApiResult<Array<CurrencyModel>>>(presenter, CurrencyListResultType().superType)
                        .result()
            }

            val currencyModels = currencyListResult ?: return null
            val currencyModel = currencyModels.firstOrNull { it.isoCode == "TJS" } ?: return null

            return CardRateData(tajikistan.id, currencyModel)
        }
    }

    // Loads the somoni rate for the entered value or for the forced payment
    private class SomoniRateLoader(val presenter: KortiTransferHandlerPresenter, private val paymentForcibly: Double?, private val rateData: CardRateData) : suspend (CoroutineScope) -> CurrencyRateModel? {
        private class CurrencyRateResultType : TypeUtils.TypeToken<ApiResult<Array<CurrencyRateModel>>>()

        override suspend fun invoke(scope: CoroutineScope): CurrencyRateModel? {
            /**
             * There are three cases. With nothing forced and rub not selected, the entered value
             * goes as amount. With rub selected and nothing forced, it goes as payment with no
             * amount. Any forced value goes as amount with no payment.
             */
            val amount: Double?
            val payment: Double?

            if (!presenter.value.rubSelected && paymentForcibly == null) {
                amount = presenter.value.value
                payment = null
            } else {
                amount = paymentForcibly
                payment = if (presenter.value.rubSelected && paymentForcibly == null) {
                    presenter.value.value
                } else {
                    null
                }
            }


            val currencyRateArray = withContext(Dispatchers.IO) {
                DataApi.currencyRates(
                        rateData.countryId,
                        rateData.currency.id,
                        CurrencyRateType.CORTI_MILLI,
                        amount,
                        payment
                ).call<ApiResult<Array<CurrencyRateModel>>>(presenter, CurrencyRateResultType().superType).result()
            }

            val currencyRateArrayValue = currencyRateArray ?: return null

            /**
             * Uses only the rate that has no payment system; an empty list, or one where every
             * rate has a payment system, gives null.
             */
            val default = currencyRateArrayValue.firstOrNull { it.paymentSystem == null } ?: return null
            default.toSymbol = rateData.currency.symbol ?: "TJS"

            /**
             * Repeats the same search, so it returns the same element whose toSymbol was just set.
             */
            return currencyRateArrayValue.firstOrNull { it.paymentSystem == null }
        }
    }
}
