/*
 * Moxy view contract that receives a flight ticket search model to display.
 */
package com.mellavex.android.views

import com.mellavex.android.model.flights.SearchTicketsModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface FlightSearchView : BaseUserView {

    /**
     * Overrides the one-time default, so the latest init stays queued, replaces earlier ones and
     * is replayed to each reattached view.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun init(searchTickets: SearchTicketsModel)
}
