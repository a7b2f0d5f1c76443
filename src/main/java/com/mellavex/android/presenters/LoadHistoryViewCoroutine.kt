/*
 * Initialises the view with the chat model. A null or negative messageId, such as -1, gives
 * ScrollBehavior.ALWAYS, while 0 or more gives NONE.
 */
package com.mellavex.android.presenters

import com.mellavex.android.model.chat.ScrollBehavior

internal class LoadHistoryViewCoroutine (private val presenter: ChatPresenter, private val messageId: Int?) {
    fun run() {
        presenter.viewState.init(presenter.chatModel, if (messageId == null || messageId < 0) ScrollBehavior.ALWAYS else ScrollBehavior.NONE)
    }
}
