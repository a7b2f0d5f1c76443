/*
 * Moxy view contract for a payment screen that receives payment parameters, saved cards, a
 * finished transfer or error signals.
 */
package com.mellavex.android.views

import com.mellavex.android.model.transfer.PaymentCardModel
import com.mellavex.android.model.transfer.TransferModel
import com.mellavex.android.model.utils.PaymentParamsModel
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface PaymentView : BaseUserView {
    fun showUrl(params: PaymentParamsModel)

    /**
     * sessionId is nullable, so implementations must handle its absence.
     */
    fun showPaymentMethods(cards: List<PaymentCardModel>, sessionId: String?)

    /**
     * The empty default body lets implementations skip overriding this command.
     */
    fun proceedTransfer(model: TransferModel) {

    }

    fun finish(transfer: TransferModel)

    fun showCurrencyRateIsExpired()

    fun showErrorScreen(url: String?)
}
