/*
 * View contract for a card pre-order form.
 */
package com.mellavex.android.views

import com.mellavex.android.model.user.CardPreOrderCreate
import com.mellavex.android.model.utils.CountryModel
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface CardPreOrderView : BaseUserView {
    /**
     * Unlike the other init commands, this keeps the class one-shot strategy and is not replayed
     * on reattach.
     */
    fun init(order: CardPreOrderCreate)

    fun showCitizenshipList(countries: List<CountryModel>)

    fun showPreOrderSuccessful()
}
