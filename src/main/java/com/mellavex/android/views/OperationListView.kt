/*
 * Moxy view contract for the operation list, where the inherited progress commands are overridden
 * as empty defaults and init plus filter state are kept for replay.
 */
package com.mellavex.android.views

import com.briletec.ui.controls.LoaderMode
import com.mellavex.android.model.user.OperationModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface OperationListView : BaseUserView {
    // The list screen shows no default progress indicator.
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    override fun showProgress(mode: LoaderMode) {}

    /**
     * Also empty, so neither progress call has a visible effect unless an implementer overrides
     * it.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    override fun dismissProgress() {}

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun init(operations: List<OperationModel>)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updateFilterState(reset: Boolean)
}
