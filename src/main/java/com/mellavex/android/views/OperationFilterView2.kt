/*
 * View contract for an operation filter screen; it extends BaseMvpView directly rather than
 * BaseUserView like its neighbours.
 */
package com.mellavex.android.views

import com.briletec.mvp.BaseMvpView
import com.mellavex.android.model.user.OperationFilter
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface OperationFilterView2 : BaseMvpView {
    /**
     * The latest filter is replayed on reattach.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun init(filter: OperationFilter)
}
