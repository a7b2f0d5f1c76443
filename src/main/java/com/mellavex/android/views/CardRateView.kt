/*
 * Moxy view contract that extends TimedStepView and is filled from CardRateData.
 */
package com.mellavex.android.views

import com.mellavex.android.model.transfer.CardRateData
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface CardRateView : TimedStepView {

    /**
     * No own annotation, so this one-shot init is not replayed to a recreated view.
     */
    fun init(data: CardRateData)
}
