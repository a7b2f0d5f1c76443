/*
 * Moxy view contract for a stepped screen whose scroll, refresh and advance commands each run
 * once.
 */
package com.mellavex.android.views

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface WizardStepView : BaseUserView {

    fun scrollToPosition(position: Int, offset: Int)

    fun updateAll()

    fun nextStep()
}
