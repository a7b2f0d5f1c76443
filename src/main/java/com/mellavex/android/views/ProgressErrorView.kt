/*
 * Moxy view contract that adds no commands and extends BaseMvpView, not BaseUserView like the
 * other views here.
 */
package com.mellavex.android.views

import com.briletec.mvp.BaseMvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface ProgressErrorView : BaseMvpView
