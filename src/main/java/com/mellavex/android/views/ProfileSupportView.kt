/*
 * Marker view contract for profile support that adds no commands to BaseUserView.
 */
package com.mellavex.android.views

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface ProfileSupportView : BaseUserView
