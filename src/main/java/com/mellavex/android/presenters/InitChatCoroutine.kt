/*
 * Prepares the chat by restoring cached messages and the draft text, then fetching chat info on
 * the IO dispatcher. It then runs the rating and working-time checks through the presenter, starts
 * the message observer and connects the web socket. History is requested only after the connect
 * step, and only when a socket exists. The page size is taken from the messages already in the
 * model.
 */
package com.mellavex.android.presenters

import com.mellavex.android.model.Settings
import com.mellavex.android.model.chat.ChatInfoModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.ChatApi
import com.mellavex.android.server.result
import com.mellavex.android.utils.ChatCachingUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InitChatCoroutine(private val presenter: ChatPresenter)  {
    suspend fun run() {
        val model = presenter.chatModel
        model.messagesType.addAll(ChatCachingUtils.loadCacheFromFile())
        // The draft stored in Settings is used only when the model's current message is null or
        // empty.
        model.currentMessage = if (model.currentMessage.isNullOrEmpty()) Settings.chatCurrentMessage else model.currentMessage

        // For chat was made available verifying
        val chatInfoModel = withContext(Dispatchers.IO) {
            ChatApi.info()
                    .call<ApiResult<ChatInfoModel>>(presenter, ChatInfoTypeToken().superType)
                    .result()
        }
        // chatInfoModel may be null, so nightMessageSend then falls back to false.
        presenter.addAgentRatingIfNeeded(chatInfoModel?.rateDate)
        presenter.checkChatAvailableTime(chatInfoModel?.workTime, chatInfoModel?.nightMessageSend ?: false)
        presenter.startMessageObserver()
        presenter.connectToWebSocket()

        if (presenter.webSocket != null) {
            // With 20 cached messages, this asks for a page of 20 with no anchor id.
            presenter.loadHistory(false, null, model.messagesType.size)
        }
    }
}
