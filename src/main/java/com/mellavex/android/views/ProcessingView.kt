/*
 * Moxy view contract for a screen that reports success for either a transfer or a flight order.
 */
package com.mellavex.android.views

import com.mellavex.android.model.flights.AviaOrderModel
import com.mellavex.android.model.transfer.TransferModel
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface ProcessingView : BaseUserView {

    /**
     * The two overloads are picked at compile time by argument type; both run once.
     */
    fun showSuccess(model: TransferModel)

    fun showSuccess(model: AviaOrderModel)
}
