/*
 * Moxy view contract for a screen that is filled from one CardDataCheckingModel.
 */
package com.mellavex.android.views

import com.mellavex.android.model.transfer.CardDataCheckingModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface CardCheckView : BaseUserView {

    /**
     * AddToEndSingleStrategy keeps only the newest init, so a recreated view is sent the latest
     * model again.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun init(model: CardDataCheckingModel)
}
