package com.mellavex.android.screens.chat

import com.mellavex.android.model.chat.ChatMessageModel
import com.mellavex.android.presenters.ChatPresenter

// An agent's message came into view: it is read
internal class MessageClickCallback(private val presenter: ChatPresenter) : (ChatMessageModel) -> Unit {

    override fun invoke(message: ChatMessageModel) {
        presenter.updateStatus(message)
    }
}
