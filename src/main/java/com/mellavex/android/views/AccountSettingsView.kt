/*
 * Moxy view contract that declares no commands beyond those of BaseUserView.
 */
package com.mellavex.android.views

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface AccountSettingsView : BaseUserView {
}
