/*
 * Registration view contract; init is replayed on reattach, while the phone and step commands run
 * once.
 */
package com.mellavex.android.views

import com.mellavex.android.model.RegisterModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface RegisterView : BaseUserView {
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun init(model: RegisterModel)

    fun showPhoneProgress()

    /**
     * Queued until a view attaches, then dropped after running.
     */
    fun showPhone(phone: String)

    fun nextStep()
}
