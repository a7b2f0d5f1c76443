/*
 * Moxy view contract with step and timer commands; step updates persist, the others run once.
 */
package com.mellavex.android.views

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface TimedStepView : BaseUserView {

    fun terminate(message: String)

    /**
     * Only the latest call is kept and replayed to a reattached view.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun changeStep(current: Int, stepsCount: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun changeStepCount(stepsCount: Int)

    fun enableTimer()

    fun disableTimer()
}
