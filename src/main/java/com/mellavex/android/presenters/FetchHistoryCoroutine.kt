/*
 * Requests one page of chat history from ChatApi and returns the message list that result()
 * extracts from the parsed response.
 */
package com.mellavex.android.presenters

import com.mellavex.android.model.chat.ChatReceivingMessageModel
import com.mellavex.android.model.chat.MessageFilterModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.ChatApi
import com.mellavex.android.server.result

internal class FetchHistoryCoroutine(private val presenter: ChatPresenter, private val isNew: Boolean, private val messageId: Int?, private val pageSizeToLoad: Int)  {

    suspend fun run(): List<ChatReceivingMessageModel>? {
        // isNew, messageId and pageSizeToLoad go into the filter unchanged, and the type token
        // makes call parse the response as a list result.
        val response = ChatApi.history(MessageFilterModel(isNew, id = messageId, page_size = pageSizeToLoad))
            .call<ApiResult<List<ChatReceivingMessageModel>>>(presenter, ChatReceivingMessagesTypeToken().superType)
        return response.result()
    }
}
