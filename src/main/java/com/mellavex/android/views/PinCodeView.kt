/*
 * Moxy view contract through which a presenter drives a PIN entry screen with paired main and
 * second inputs.
 */
package com.mellavex.android.views

import com.mellavex.android.model.PinCodeModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface PinCodeView : BaseUserView {

    /**
     * Only init is kept and replayed after recreation; every other command here runs once, so a
     * recreated view must be told again.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun init(model: PinCodeModel)

    fun exit()

    fun pushMain(index: Int)

    fun pushSecond(index: Int)

    fun popMain()

    fun popSecond()

    fun clearMain()

    fun clearSecond()

    fun confirm()

    fun vibrate()

    fun logout()

    fun block()

    fun requestPinCode()
}
