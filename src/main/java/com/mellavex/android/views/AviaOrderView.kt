/*
 * Moxy view contract letting a presenter push a possibly null AviaOrderModel to the view.
 */
package com.mellavex.android.views

import com.briletec.mvp.BaseMvpView
import com.mellavex.android.model.flights.AviaOrderModel
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface AviaOrderView : BaseMvpView {

    /**
     * Executed once and not replayed when a view reattaches.
     */
    fun init(data: AviaOrderModel?)
}
