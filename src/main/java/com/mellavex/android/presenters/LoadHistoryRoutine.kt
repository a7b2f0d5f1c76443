package com.mellavex.android.presenters

import com.briletec.utils.CoroutineUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.loadHistoryRoutine(presenter: ChatPresenter, unreadMessages: Int, isNew: Boolean, messageId: Int?) {
    presenter.isHistoryLoading = true
    // Round the page size up to whole pages of 20 so that all unread messages are loaded
    val pageSizeToLoad = if (unreadMessages == 0 || unreadMessages < 20) {
        20
    } else {
        (unreadMessages / 20 + 1) * 20
    }
    val data = withContext(Dispatchers.IO) { FetchHistoryCoroutine(presenter, isNew, messageId, pageSizeToLoad).run() }
    if (data != null) {
        presenter.needToLoad = if (isNew || data.size == pageSizeToLoad) true else false
        presenter.isHistoryLoading = false
        val messages = presenter.convertMessageReceiveList(data)
        presenter.checkChangingDays(messages)
        if (isNew) {
            if (presenter.getErrorSentMessages().isNotEmpty()) {
                val current = presenter.chatModel.messagesType
                current.removeAll(presenter.getErrorSentMessages())
                current.addAll(0, presenter.getErrorSentMessages() + messages)
            } else {
                presenter.chatModel.messagesType.addAll(0, messages)
            }
        } else {
            presenter.chatModel.messagesType.addAll(messages)
        }
        CoroutineUtils.launchUI(this) {
            LoadHistoryViewCoroutine(presenter, messageId).run()
        }
    }
}
