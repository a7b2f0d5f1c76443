package com.mellavex.android.screens.chat

import com.mellavex.android.presenters.ChatPresenter

// The oldest message came into view: the page before it is loaded
internal class HistoryPageCallback(private val presenter: ChatPresenter) : (Int) -> Unit {

    override fun invoke(messageId: Int) {
        presenter.loadHistoryIfNeeded(messageId)
    }
}
