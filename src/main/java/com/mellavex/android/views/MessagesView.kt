/*
 * Moxy view contract delivering a list of MessageModel to the view.
 */
package com.mellavex.android.views

import com.briletec.mvp.BaseMvpView
import com.mellavex.android.model.MessageModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface MessagesView : BaseMvpView {

    /**
     * Unlike the one-shot default, the latest list is kept and reapplied to a reattached view.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun init(data: List<MessageModel>)
}
