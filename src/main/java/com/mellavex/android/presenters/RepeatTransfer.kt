package com.mellavex.android.presenters

import com.mellavex.android.model.transfer.CisTransferModel
import com.mellavex.android.model.transfer.TransferType
import com.mellavex.android.model.transfer.ValueModel
import com.mellavex.android.utils.AmountFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fills the CIS transfer from an earlier one: its country, its amount at today's rates and its receiver, then
 * goes to the last step.
 */
class RepeatTransfer(
    private val presenter: CisTransferHandlerPresenter,
    private val transfer: CisTransferModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val country = presenter.countries.firstOrNull { it.id == transfer.country?.id } ?: return
        val currency = transfer.currency ?: return

        if (presenter.limits == null) presenter.limits = presenter.limitsDeferred?.await()?.data?.data ?: return
        if (presenter.config == null) presenter.config = presenter.configDeferred?.await()?.data?.data ?: return

        presenter.country = country
        val rates = withContext(Dispatchers.IO, presenter.FetchCurrencyRates(transfer)) ?: return
        if (rates.isEmpty()) return

        val value = ValueModel(currency, transfer.amount, rates.toList(), type = TransferType.CIS)
        value.saveCurrencies(arrayOf(currency))
        value.valueText = AmountFormatter.format(value.value)
        value.calculate()

        presenter.value = value
        presenter.receiver = transfer.receiverModel
        presenter.changeStep(presenter.steps.size)
    }
}
