/*
 * Runs a step-by-step money transfer to CIS countries, with steps ordered COUNTRY, VALUE,
 * RECEIVER, PROFILE and DATA_CHECKING. Assigning country, value or receiver stores the data and
 * also moves to the next step while the current step has not passed the matching one, so the view
 * advances the flow just by setting these properties. On first attach it loads countries, then
 * waits for limits and config before calling init on the view, and it ends the flow if config
 * disables these transfers. The entered data is combined into a create request and a summary for
 * the checking step.
 */
package com.mellavex.android.presenters

import com.briletec.ui.utils.string
import com.briletec.utils.AppHelper
import com.briletec.utils.TypeUtils
import com.briletec.utils.launchHere
import com.briletec.utils.launchUI
import com.mellavex.android.R
import com.mellavex.android.model.ReceiverModel
import com.mellavex.android.model.transfer.CisTransferCreate
import com.mellavex.android.model.transfer.CisTransferModel
import com.mellavex.android.model.transfer.CurrencyModel
import com.mellavex.android.model.transfer.CurrencyRateModel
import com.mellavex.android.model.transfer.CurrencyRateType
import com.mellavex.android.model.transfer.DataCheckingModel
import com.mellavex.android.model.transfer.TransferStep
import com.mellavex.android.model.transfer.TransferStep.COUNTRY
import com.mellavex.android.model.transfer.TransferStep.DATA_CHECKING
import com.mellavex.android.model.transfer.TransferStep.PROFILE
import com.mellavex.android.model.transfer.TransferStep.RECEIVER
import com.mellavex.android.model.transfer.TransferStep.VALUE
import com.mellavex.android.model.transfer.TransferType.CIS
import com.mellavex.android.model.transfer.ValueModel
import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.model.utils.CountryType
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.DataApi
import com.mellavex.android.server.result
import com.mellavex.android.views.TimedStepView2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class CisTransferHandlerPresenter :
    BaseTransferHandlerPresenter<TimedStepView2>() {

    override val steps: MutableList<TransferStep> = TransferStep.transferSteps

    var countries: List<CountryModel> = emptyList()

    var country: CountryModel = CountryModel()
        set(value) {
            // A different country id clears the chosen currency and currency list and hides info;
            // choosing the same id again keeps them.
            if (field.id != value.id) {
                this.value.currency = null
                this.value.currencies = null
                this.value.hideInfo = true
            }
            field = value
            // Advances only from COUNTRY or an earlier step, so changing the country later, say
            // from RECEIVER, leaves the step unchanged.
            if (stepFromNumber(step)?.lessOrEqual(COUNTRY) == true)
                changeStep(step + 1)
        }

    var value: ValueModel = ValueModel(type = CIS)
        set(value) {
            field = value
            if (stepFromNumber(step)?.lessOrEqual(VALUE) == true)
                changeStep(step + 1)
        }

    var receiver: ReceiverModel = ReceiverModel()
        set(value) {
            field = value
            if (stepFromNumber(step)?.lessOrEqual(RECEIVER) == true)
                changeStep(step + 1)
        }

    override val transferCreate: CisTransferCreate get() = transferCreateWithCardRef(null)

    /**
     * Missing amount id, amount and payment are sent as 0 and 0.0, and an empty or null phone is
     * sent as null.
     */
    override fun transferCreateWithCardRef(cardRef: String?) = CisTransferCreate(
        country.id, value.amountId ?: 0, value.amount ?: 0.0, value.payment ?: 0.0,
        receiver.firstName, receiver.middleName, receiver.lastName,
        if (receiver.phone?.isNotEmpty() == true) receiver.phone else null,
        cardRef
    )

    override val currencySymbol: String
        get() = ""

    /**
     * Rate query built from the selected country id, the transfer's currency id (0 when it has
     * none) and its amount, typed through CurrencyRatesTypeToken so the generic result can be
     * deserialized.
     */
    inner class FetchCurrencyRates(private val transfer: CisTransferModel) :
        suspend (CoroutineScope) -> Array<CurrencyRateModel>? {
        override suspend fun invoke(scope: CoroutineScope): Array<CurrencyRateModel>? =
            DataApi.currencyRates(
                country.id,
                transfer.currency?.id ?: 0,
                CurrencyRateType.CIS,
                transfer.amount
            ).call<ApiResult<Array<CurrencyRateModel>>>(this@CisTransferHandlerPresenter, CurrencyRatesTypeToken().superType)
                .result()
    }

    override fun updateCurrencyRates() {
        super.updateCurrencyRates()
        limits?.let { limits ->
            if (country.id == 0) return
            presenterScope.launchUI(UpdateCurrencyRates(this, limits))
        }
    }

    // Once the receiver step has been reached, going back no longer resets the entered value
    private var receiverReached = false

    /**
     * Header grows with the step: at VALUE it shows the country name, and from RECEIVER on it
     * shows "name, short value".
     */
    override fun buildHeaderText(number: Int): String = when (stepFromNumber(number)) {
        COUNTRY -> string(R.string.cis_countries_transfer)
        VALUE, RECEIVER, PROFILE -> string(
            R.string.you_transfer_to,
            StringBuilder().apply {
                stepFromNumber(number)?.let { step ->
                    if (step.atLeast(VALUE))
                        append(country.name)
                    if (step.atLeast(RECEIVER)) {
                        append(", ")
                        append(value.shortFormattedValue)
                    }
                }
            }
        )
        DATA_CHECKING -> AppHelper.context.getString(R.string.check_data_for_transfer)
        else -> ""
    }

    override fun changeStep(number: Int) {
        val currentStep = stepFromNumber(number)
        val lastStep = stepFromNumber(step)
        // Clears the typed value and its error when jumping from COUNTRY or earlier to VALUE or
        // later, but only until RECEIVER has been reached once; step still holds the old number
        // here, so this must run before super.changeStep.
        if (!receiverReached && currentStep?.atLeast(VALUE) == true && lastStep?.lessOrEqual(COUNTRY) == true)
            value.run {
                this.valueText = ""
                this.error = ""
            }
        super.changeStep(number)
        if (currentStep?.atLeast(RECEIVER) == true)
            receiverReached = true
        // The timer is off on the country step and is switched on at later steps only once a value
        // has been typed.
        if (currentStep?.lessOrEqual(COUNTRY) == true)
            viewState.disableTimer()
        else if (currentStep?.atLeast(VALUE) == true && value.valueText?.isNotEmpty() == true)
            viewState.enableTimer()
    }

    val dataChecking: DataCheckingModel
        get() = DataCheckingModel(
            countries, country, profile?.fullName ?: "", receiver, value
        )

    /**
     * Countries, limits and availability are requested at the same time; loadCountries waits for
     * limits and config itself before calling init.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadCountries()
        loadLimits()
        checkAvailability()
    }

    private fun checkAvailability() = presenterScope.launchUI {
        config = configDeferred?.await()?.data?.data
        config?.let {
            if (it.disableCisTransfers)
                viewState.terminate(it.disableCisTransfersText ?: string(R.string.error))
        }
    }

    private fun loadCountries() = withProgress(presenterScope.launchHere {
        val result = withContext(Dispatchers.IO) {
            DataApi.countries(CountryType.TRANSFER)
                .call<ApiResult<Array<CountryModel>>>(this@CisTransferHandlerPresenter, CountriesTypeToken().superType)
                .data
        }
        // On any missing result, return@launchHere ends the coroutine and init is never called.
        countries = result?.data?.toList() ?: return@launchHere
        // Phone codes are cleared on every loaded country.
        countries.forEach { it.phoneCode = null }
        // Limits or config may already have been set elsewhere, so their deferred results are
        // awaited only when still null.
        if (limits === null)
            limits = limitsDeferred?.await()?.data?.data ?: return@launchHere
        if (config === null)
            config = configDeferred?.await()?.data?.data ?: return@launchHere
        viewState.init()
    })

    /**
     * Runs RepeatTransfer with the given earlier transfer, wrapped in the same progress display as
     * the country load.
     */
    fun repeat(transfer: CisTransferModel) = withProgress(presenterScope.launchHere(RepeatTransfer(this, transfer)))

    /**
     * Type tokens keep the full generic ApiResult array type that call needs for deserialization.
     */
    class CountriesTypeToken : TypeUtils.TypeToken<ApiResult<Array<CountryModel>>>()

    class CurrencyRatesTypeToken : TypeUtils.TypeToken<ApiResult<Array<CurrencyRateModel>>>()

    class CurrencyModelsTypeToken : TypeUtils.TypeToken<ApiResult<Array<CurrencyModel>>>()

}
