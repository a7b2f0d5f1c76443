/*
 * Asks the view to show upload progress at the message's index in the chat model, which is -1 if
 * the message is absent.
 */
package com.mellavex.android.presenters

import com.mellavex.android.model.chat.ChatMessageModel

private class UploadFilesToServerCoroutine(private val presenter: ChatPresenter, private val message: ChatMessageModel) {
    fun run() {
        presenter.viewState.showUploadingProgress(presenter.chatModel.messagesType.indexOf(message))
    }
}
