/*
 * Moxy view contract that receives a transfer model to display.
 */
package com.mellavex.android.views

import com.mellavex.android.model.transfer.TransferModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface TransferInitView : BaseUserView {
    /**
     * Unlike the one-time default, only the latest init is kept and replayed whenever the view
     * reattaches.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun init(transfer: TransferModel)
}
