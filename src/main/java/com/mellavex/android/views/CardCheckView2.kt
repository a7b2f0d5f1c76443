/*
 * Moxy view contract for a card-check step, set up by init and advanced by nextStep with the check
 * result.
 */
package com.mellavex.android.views

import com.mellavex.android.model.CardCheckResult
import com.mellavex.android.model.transfer.BaseCardModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface CardCheckView2 : BaseUserView {
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun init(card: BaseCardModel)

    /**
     * Runs once and is not replayed after reattach.
     */
    fun nextStep(card: BaseCardModel, checkResult: CardCheckResult)
}
