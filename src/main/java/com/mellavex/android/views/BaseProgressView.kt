/*
 * Moxy view contract with no commands of its own beyond BaseMvpView.
 */
package com.mellavex.android.views

import com.briletec.mvp.BaseMvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface BaseProgressView : BaseMvpView
