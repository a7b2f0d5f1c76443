/*
 * Runs a multi-step transfer to an Uzcard card. On first attach it loads the som rate, limits and
 * config. It then keeps the entered amount, card and receiver, and builds the create request from
 * them. Assigning value, uzCard or receiver moves the flow one step forward, but only while the
 * current step is at or before the step matching that property. repeat fills in all three from a
 * past transfer and jumps to the end. The progress loader is closed in onFinished, in
 * loadSomRateData on failure, or through withProgress.
 */
package com.mellavex.android.presenters

import android.content.Intent
import app.error.Request
import app.error.Response
import com.briletec.ui.controls.LoaderMode
import com.briletec.ui.utils.sendLocalBroadcast
import com.briletec.ui.utils.string
import com.briletec.utils.AppContextHolder
import com.briletec.utils.launchHere
import com.briletec.utils.launchUI
import com.mellavex.android.R
import com.mellavex.android.model.ReceiverModel
import com.mellavex.android.model.transfer.CardDataCheckingModel
import com.mellavex.android.model.transfer.CardRateData
import com.mellavex.android.model.transfer.CurrencyModel
import com.mellavex.android.model.transfer.CurrencyRateModel
import com.mellavex.android.model.transfer.TransferStep
import com.mellavex.android.model.transfer.TransferType
import com.mellavex.android.model.transfer.UzcardModel
import com.mellavex.android.model.transfer.UzcardTransferCreate
import com.mellavex.android.model.transfer.UzcardTransferModel
import com.mellavex.android.model.transfer.ValueModel
import com.mellavex.android.utils.AmountFormatter
import com.mellavex.android.utils.textwatcher.CardNumberTextWatcher
import com.mellavex.android.views.CardRateView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class UzTransferHandlerPresenter : BaseTransferHandlerPresenter<CardRateView>() {

    /**
     * Set by loadSomRateData and stays null if loading fails. While it is null, repeat does
     * nothing and updateCurrencyRates shows an error.
     */
    var rateData: CardRateData? = null

    override val steps: MutableList<TransferStep> = TransferStep.cardTransferSteps

    var value: ValueModel = ValueModel(currencyRates = emptyList(), type = TransferType.UZCARD)
        set(value) {
            field = value
            // If stepFromNumber returns null, the step never advances. This guard stops a later
            // re-edit of the amount from moving the flow forward a second time.
            if (stepFromNumber(step)?.lessOrEqual(TransferStep.CARD_VALUE) == true) {
                changeStep(step + 1)
            }
        }

    var uzCard: UzcardModel = UzcardModel()
        set(value) {
            field = value
            if (stepFromNumber(step)?.lessOrEqual(TransferStep.CARD_NUMBER) == true) {
                changeStep(step + 1)
            }
        }

    var receiver: ReceiverModel = ReceiverModel()
        set(value) {
            field = value
            if (stepFromNumber(step)?.lessOrEqual(TransferStep.RECEIVER) == true) {
                changeStep(step + 1)
            }
        }

    override fun buildHeaderText(stepNumber: Int): String {
        return when (stepFromNumber(stepNumber)) {
            TransferStep.CARD_VALUE, TransferStep.CARD_NUMBER, TransferStep.RECEIVER ->
                buildString {
                    append(AppContextHolder.context.getString(R.string.uzcard_transfer))
                    // The amount is added to the header only from CARD_NUMBER onward, because
                    // CARD_VALUE is the step where the amount is entered.
                    if (stepFromNumber(stepNumber)?.atLeast(TransferStep.CARD_NUMBER) == true)
                        value.mellaVex?.shortReverseFormattedValue?.let {
                            append(", ")
                            append(it)
                        }
                }
            TransferStep.CARD_DATA_CHECKING ->
                AppContextHolder.context.getString(R.string.check_data_for_transfer)
            else ->
                AppContextHolder.context.getString(R.string.uzcard_transfer)
        }
    }

    override val currencySymbol: String
        get() = value.amountSymbol ?: "s'om"

    /**
     * Built fresh on every read, so it reflects the current value, card and receiver. If the
     * profile is not loaded yet, the name is an empty string.
     */
    val dataChecking
        get() = CardDataCheckingModel(value, uzCard, receiver, profile?.fullName ?: "")

    override fun onFinished(request: Request?, response: Response<*>) {
        super.onFinished(request, response)
        // The loader is dismissed for any failed result, or when the data is a currency or rate
        // array. Other successful results leave the loader as it is.
        response.getApiResult<Any?>()?.let { it ->
            if (!it.isSuccess ||
                Array<CurrencyModel>::class.isInstance(it.data) ||
                Array<CurrencyRateModel>::class.isInstance(it.data)
            ) {
                viewState.dismissProgress()
            }
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadSomRateData()
        loadLimits()
        checkAvailability()
    }

    /**
     * If the loaded config disables Uzcard transfers, the screen is terminated. It shows the
     * configured text, or a generic error when that text is null.
     */
    private fun checkAvailability() = withProgress(presenterScope.launchUI {
        config = configDeferred?.await()?.data?.data
        config?.also {
            if (it.disableUzcardTransfers)
                viewState.terminate(it.disableUzcardTransfersText ?: string(R.string.error))
        }
    })

    private fun loadSomRateData() = presenterScope.launchHere {
        viewState.showProgress(LoaderMode.ACTION)
        // A null rate shows an error, but the coroutine keeps going. init is only called at the
        // end, after limits and config are both available.
        rateData = loadSomRateDataAsync().await()
        rateData ?: run {
            viewState.showError(string(R.string.error_common))
            viewState.dismissProgress()
        }
        // If limits or config is still missing after the await, the coroutine returns early and
        // init is never called.
        limits ?: run {
            limits = limitsDeferred?.await()?.data?.data ?: return@launchHere
        }
        config ?: run {
            config = configDeferred?.await()?.data?.data ?: return@launchHere
        }
        rateData?.also { viewState.init(it) }
    }

    private fun loadSomRateDataAsync() =
        presenterScope.async(Dispatchers.Main, block = SomRateDataLoader(this))

    private fun loadSomRateAsync(data: CardRateData, amount: Double? = null) =
        presenterScope.async(Dispatchers.Main, block = SomRateLoader(this, amount, data))

    fun repeat(transfer: UzcardTransferModel) = withProgress(presenterScope.launchHere {
        val data = rateData ?: return@launchHere
        val model = loadSomRateAsync(data, transfer.amount).await() ?: return@launchHere
        // A zero amount from the rate loader means nothing is pre-filled.
        if (model.amount == 0.0) return@launchHere
        profile ?: run {
            profile = profileDeferred?.await()?.data?.data ?: return@launchHere
        }
        limits ?: run {
            limits = limitsDeferred?.await()?.data?.data ?: return@launchHere
        }
        config ?: run {
            config = configDeferred?.await()?.data?.data ?: return@launchHere
        }
        config ?: return@launchHere
        // This assignment runs the value setter, which may advance the step. The uzCard and
        // receiver assignments below can advance it again, and changeStep(steps.size) then moves
        // straight to step number steps.size.
        value = ValueModel(null, transfer.amount, listOf(model), type = TransferType.UZCARD)
        value.apply {
            saveCurrencies(arrayOf(data.currency))
            valueText = AmountFormatter.format(
                value, currency?.symbol, "", suffix = currency?.isoCode
            )
            // Transfers are always credited in Uzbek som
            currency = currencies?.firstOrNull { it.isoCode == "UZS" }
            calculate()
        }
        uzCard = UzcardModel(number = CardNumberTextWatcher.format(transfer.cardNumber))
        uzCard.checked = true
        uzCard.formattedNumber = CardNumberTextWatcher.format(uzCard.number)
        receiver = ReceiverModel(transfer.firstName, transfer.middleName, transfer.lastName, true)
        changeStep(steps.size)
    })

    override fun updateCurrencyRates() {
        // Without limits, no refresh happens and no loader is shown.
        val limits = limits ?: return
        presenterScope.launchUI {
            viewState.showProgress(LoaderMode.ACTION)
            // When rateData is null, or the rate load returns null, an error is shown and the
            // loader is dismissed.
            val model = rateData?.let { loadSomRateAsync(it) }
                ?.await() ?: return@launchUI run {
                    viewState.showError(string(R.string.error_common))
                    viewState.dismissProgress()
                }
            value.apply {
                // The rates are replaced by the single fresh model before recalculating. Limit
                // checks and the local broadcast only run once config is loaded.
                currencyRates = listOf(model)
                calculate()
                config?.also {
                    checkLimitErrors(limits, it)
                    AppContextHolder.context.sendLocalBroadcast(Intent("currency.salam.android.ACTION_UPDATE_CURRENCY_RATES").putExtra("model", this))
                }
            }
        }
    }

    override val transferCreate: UzcardTransferCreate
        get() = transferCreateWithCardRef(null)

    /**
     * A null payment or amount is sent as 0.0. transferCreate calls this with a null cardRef.
     */
    override fun transferCreateWithCardRef(cardRef: String?): UzcardTransferCreate {
        return UzcardTransferCreate(
            value.payment ?: 0.0, value.amount ?: 0.0, uzCard.number,
            receiver.firstName, receiver.middleName, receiver.lastName, cardRef
        )
    }

}
