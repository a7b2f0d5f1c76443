/*
 * Moxy view contract for a help screen; its only command, init, delivers the help entries.
 */
package com.mellavex.android.views

import com.mellavex.android.model.HelpModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface HelpView : BaseUserView {
    /**
     * The latest list is replayed on reattach.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun init(help: List<HelpModel>)
}
