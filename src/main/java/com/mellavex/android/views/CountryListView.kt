/*
 * Moxy view contract that receives a list of countries to display.
 */
package com.mellavex.android.views

import com.mellavex.android.model.utils.CountryModel
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface CountryListView : BaseUserView {

    /**
     * Under the one-time strategy, a view attached after delivery is not sent the list again.
     */
    fun init(countries: List<CountryModel>)
}
