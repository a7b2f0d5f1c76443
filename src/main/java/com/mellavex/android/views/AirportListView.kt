/*
 * Moxy view contract for a screen that is handed a list of AirportModel entries to show.
 */
package com.mellavex.android.views

import com.mellavex.android.model.flights.AirportModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface AirportListView : BaseUserView {

    /**
     * AddToEndSingleStrategy keeps only the latest init in the view state, so a recreated view
     * gets the current list again.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun init(airports: List<AirportModel>)
}
