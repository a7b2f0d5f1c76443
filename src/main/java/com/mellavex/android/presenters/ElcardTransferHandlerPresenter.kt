/*
 * Runs a multi-step card transfer flow that collects an amount, a card number and a receiver, then
 * builds the transfer request from them. Assigning value, elcard or receiver moves one step
 * forward only while the current step is at or before that field's step, so assigning them in
 * order walks the flow. On first attach it starts loading rate data, limits and availability. Rate
 * refreshes recalculate value and broadcast it, and repeat prefills all three fields from a past
 * transfer.
 */
package com.mellavex.android.presenters

import android.content.Intent
import app.error.Request
import app.error.Response
import com.briletec.ui.controls.LoaderMode
import com.briletec.ui.utils.sendLocalBroadcast
import com.briletec.ui.utils.string
import com.briletec.utils.AppHelper
import com.briletec.utils.launchHere
import com.briletec.utils.launchUI
import com.mellavex.android.R
import com.mellavex.android.model.ReceiverModel
import com.mellavex.android.model.transfer.CardDataCheckingModel
import com.mellavex.android.model.transfer.CardRateData
import com.mellavex.android.model.transfer.CurrencyModel
import com.mellavex.android.model.transfer.CurrencyRateModel
import com.mellavex.android.model.transfer.ElcardModel
import com.mellavex.android.model.transfer.ElcardTransferCreate
import com.mellavex.android.model.transfer.ElcardTransferModel
import com.mellavex.android.model.transfer.TransferStep
import com.mellavex.android.model.transfer.TransferType
import com.mellavex.android.model.transfer.ValueModel
import com.mellavex.android.server.result
import com.mellavex.android.utils.AmountFormatter
import com.mellavex.android.utils.textwatcher.CardNumberTextWatcher
import com.mellavex.android.views.CardRateView
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class ElcardTransferHandlerPresenter : BaseTransferHandlerPresenter<CardRateView>() {
    override val steps: MutableList<TransferStep> = TransferStep.cardTransferSteps
    /**
     * Stays null until loadComRateData finishes; while it is null, repeat returns early and
     * updateCurrencyRates shows an error.
     */
    var rateData: CardRateData? = null

    /**
     * For the value, card number and receiver steps, the title gains ", " plus the short amount
     * from the card number step onward, giving for example "title, amount". Steps without a match
     * fall back to the plain title.
     */
    override fun buildHeaderText(number: Int): String {
        return when (stepFromNumber(number)) {
            TransferStep.CARD_VALUE, TransferStep.CARD_NUMBER, TransferStep.RECEIVER -> AppHelper.AppContextHolder.context.getString(R.string.elcard_transfer).let { text ->
                buildString {
                    append(text)

                    // The CARD_VALUE step shows only the title because the amount is still being
                    // entered there.
                    if(stepFromNumber(number)?.atLeast(TransferStep.CARD_NUMBER) == true) {
                        val amountText = value.mellaVex?.shortReverseFormattedValue
                        if(amountText != null) {
                            append(", ")
                            append(amountText)
                        }
                    }
                }
            }
            TransferStep.CARD_DATA_CHECKING -> AppHelper.AppContextHolder.context.getString(R.string.check_data_for_transfer)
            else -> AppHelper.AppContextHolder.context.getString(R.string.elcard_transfer)
        }
    }

    /**
     * Only reassigning the property runs this setter; changing its fields, as updateCurrencyRates
     * does, leaves the step unchanged.
     */
    var value: ValueModel = ValueModel(currencyRates = emptyList(), type = TransferType.ELCARD)
        set(value) {
            field = value

            // go to next step
            if (stepFromNumber(step)?.lessOrEqual(TransferStep.CARD_VALUE) == true) {
                changeStep(step + 1)
            }
        }

    override val currencySymbol: String
        get() = value.amountSymbol ?: "COM"


    /**
     * Moves the step forward only while the flow is at or before CARD_NUMBER, so editing the card
     * from a later step keeps the current step.
     */
    var elcard: ElcardModel = ElcardModel()
        set(value) {
            field = value

            // go to next step
            if (stepFromNumber(step)?.lessOrEqual(TransferStep.CARD_NUMBER) == true) {
                changeStep(step + 1)
            }
        }

    var receiver: ReceiverModel = ReceiverModel()
        set(value) {
            field = value

            // go to next step
            if (stepFromNumber(step)?.lessOrEqual(TransferStep.RECEIVER) == true) {
                changeStep(step + 1)
            }
        }

    /**
     * Built fresh on each read from the current fields; the name is empty while no profile is
     * loaded.
     */
    val dataChecking: CardDataCheckingModel
        get() {
            return CardDataCheckingModel(
                value,
                elcard,
                receiver,
                profile?.fullName ?: ""
            )
        }

    override val transferCreate: ElcardTransferCreate
        get() {
            return transferCreateWithCardRef(null)
        }

    /**
     * A missing payment or amount is sent as 0.0.
     */
    override fun transferCreateWithCardRef(cardRef: String?): ElcardTransferCreate {
        return ElcardTransferCreate(
            paidValue = value.payment ?: 0.0,
            receiverValue = value.amount ?: 0.0,
            cardNumber = this.elcard.number,
            receiverFirstName = this.receiver.firstName,
            receiverMiddleName = this.receiver.middleName,
            receiverLastName = this.receiver.lastName,
            cardRef = cardRef)
    }

    /**
     * The three loads run as separate coroutines, and none waits for another to finish.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        loadComRateData()
        loadLimits()
        checkAvailability()
    }

    /**
     * Progress is dismissed on any failed result, or when the data is an array of currencies or
     * currency rates; any other success leaves it showing.
     */
    override fun onFinished(request: Request?, response: Response<*>) {
        super.onFinished(request, response)

        if (response.apiResult?.let { result ->
                !result.isSuccess || Array<CurrencyModel>::class.isInstance(result.data) || Array<CurrencyRateModel>::class.isInstance(result.data)
            } == true) {
            viewState.dismissProgress()
        }
    }

    /**
     * Any missing input (rate data, a null or zero rate, or a profile, limits or config that
     * cannot be loaded) makes it return without changing state. Otherwise each assignment below
     * moves the step through its setter before the final jump.
     */
    fun repeat(transfer: ElcardTransferModel) = withProgress(launchHere(presenterScope) {
        val currentRateData = rateData ?: return@launchHere

        val rate = loadComRateAsync(currentRateData, transfer.amount).await() ?: return@launchHere

        if (rate.amount == 0.0)
            return@launchHere

        // Profile, limits and config are awaited from deferreds only when they are not loaded yet.
        if (profile == null) {
            profile = profileDeferred?.await()?.result() ?: return@launchHere
        }

        if (limits == null) {
            limits = limitsDeferred?.await()?.result() ?: return@launchHere
        }

        if (config == null) {
            config = configDeferred?.await()?.result() ?: return@launchHere
        }

        if (config == null) return@launchHere

        value = ValueModel(
            null,
            transfer.amount,
            listOf(rate),
            type = TransferType.ELCARD
        )

        // The currencies must be saved first, because the text formatting and the KGS lookup below
        // read them.
        value.saveCurrencies(arrayOf(currentRateData.currency))

        value.valueText = AmountFormatter.format(
            value.value,
            value.currency?.symbol,
            "",
            suffix = value.currency?.isoCode
        )

        // Sets the currency to null when no saved currency has that code.
        value.currency = value.currencies?.find { currencyModel -> currencyModel.isoCode == "KGS" }

        value.calculate()

        elcard = ElcardModel(
            number = CardNumberTextWatcher.format(transfer.cardNumber)
        )

        // Both fields are set after the assignment, so the setter has already run with the plain
        // model.
        elcard.checked = true
        elcard.formattedNumber = CardNumberTextWatcher.format(elcard.number)

        receiver = ReceiverModel(
            transfer.firstName,
            transfer.middleName,
            transfer.lastName,
            true
        )

        // Jumps straight to step number steps.size.
        changeStep(steps.size)
    })

    /**
     * A null rateData shows an error, but loading still goes on to limits and config. If either of
     * those comes back null, it returns before the view is initialised.
     */
    private fun loadComRateData() = launchHere(presenterScope) {
        viewState.showProgress(LoaderMode.ACTION)
        rateData = loadComRateDataAsync().await()

        if (rateData == null) {
            viewState.showError(string(R.string.error_common))
            viewState.dismissProgress()
        }

        if (limits == null)
            limits = limitsDeferred?.await()?.data?.data ?: return@launchHere

        if (config == null)
            config = configDeferred?.await()?.data?.data ?: return@launchHere

        rateData?.let {
            viewState.init(it)
        }
    }

    /**
     * When the config disables these transfers, the view is terminated with the config text, or
     * with a generic error if that text is null.
     */
    private fun checkAvailability() = withProgress(launchUI(presenterScope) {
        config = this@ElcardTransferHandlerPresenter.configDeferred?.await()?.data?.data

        if (config != null && config!!.disableElcartTransfers) {
            viewState.terminate(
                config?.disableElcartTransfersText ?: string(R.string.error)
            )
        }
    })

    /**
     * The loader runs on the IO dispatcher.
     */
    private fun loadComRateDataAsync(): Deferred<CardRateData?> =
        presenterScope.async(Dispatchers.IO, block = CardRateDataLoader(this))

    /**
     * Does nothing until limits are loaded. Limit checks and the broadcast happen only once config
     * is present too.
     */
    override fun updateCurrencyRates() {
        val limits = limits
        if (limits != null) {
            launchUI(presenterScope) {
                viewState.showProgress(LoaderMode.ACTION)
                val rate = rateData?.let { loadComRateAsync(it).await() }

                if (rate == null) {
                    viewState.showError(string(R.string.error_common))
                    viewState.dismissProgress()
                    return@launchUI
                }

                // Mutates the existing model in place, so the value setter and its step change are
                // not triggered.
                value.currencyRates = listOf(rate)
                value.calculate()

                config?.let {
                    value.checkLimitErrors(limits, it)

                    AppHelper.AppContextHolder.context.sendLocalBroadcast(Intent("currency.salam.android.ACTION_UPDATE_CURRENCY_RATES")
                            .putExtra("model", value)
                    )
                }
            }
        }
    }

    /**
     * With a null amount, the rate is requested without an amount, as updateCurrencyRates does;
     * repeat passes the past transfer's amount.
     */
    private fun loadComRateAsync(
        rateData: CardRateData,
        amount: Double? = null
    ): Deferred<CurrencyRateModel?> =
        presenterScope.async(Dispatchers.Main, block = CurrencyRateAsyncLoader(this, amount, rateData))
}
