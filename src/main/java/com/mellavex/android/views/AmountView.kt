/*
 * Moxy view contract for an amount screen whose commands run once by default.
 */
package com.mellavex.android.views

import com.mellavex.android.model.transfer.ValueModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface AmountView : BaseUserView {
    /**
     * Only the latest init is replayed when the view reattaches.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun init(value: ValueModel)

    fun showKeyboard()
}
