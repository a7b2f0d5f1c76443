/*
 * Loads chat message history from ChatApi in pages of 20, optionally filtered by a query, and
 * converts each received message into the display model. loadSearchHistory runs in a coroutine and
 * makes the request on the IO dispatcher. It then hands the converted list to the view on the UI
 * side. loadHistoryIfNeeded uses two shared flags so that only one request is in flight and paging
 * stops after a short page.
 */
package com.mellavex.android.presenters

import com.briletec.utils.CoroutineUtils
import com.mellavex.android.model.chat.ChatFileModel
import com.mellavex.android.model.chat.ChatMessageModel
import com.mellavex.android.model.chat.ChatReceivingMessageModel
import com.mellavex.android.model.chat.MessageFilterModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.ChatApi
import com.mellavex.android.views.ChatSearchView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moxy.InjectViewState

@InjectViewState
class ChatSearchPresenter : AppPresenter<ChatSearchView>() {

    /**
     * Blocks loadHistoryIfNeeded from starting a second request; cleared whether or not data
     * arrived.
     */
    private var isHistoryLoading: Boolean = false
    /**
     * Starts true so the first call loads; turned off by a short page.
     */
    private var needToLoad: Boolean = true

    internal fun convertMessageReceiveList(messages: List<ChatReceivingMessageModel>): List<ChatMessageModel> {
        return messages.map {
            val filesList: List<ChatFileModel>? = it.filesUrls?.map { url ->
                ChatFileModel(url, false, it.isAuthor, true)
            }
            // The date is multiplied by 1000, so 1700 becomes 1700000; a null text becomes an
            // empty string.
            return@map ChatMessageModel(it.id, it.author, it.initials, it.status, it.text
                    ?: "", it.date * 1000, it.isAuthor, files = filesList, quotedMessage = it.quote)
        }

    }

    /**
     * The offset is passed through as the messageId filter.
     */
    fun loadHistoryIfNeeded(offset: Int) {
        if (needToLoad && !isHistoryLoading) loadSearchHistory(messageId = offset)
    }

    fun loadSearchHistory(isNew: Boolean = false, query: String? = null, messageId: Int? = null) = CoroutineUtils.launchHere {
        isHistoryLoading = true
        val data = withContext(Dispatchers.IO) {
            ChatApi.history(MessageFilterModel(isNew, query, messageId, 20))
                    .call<ApiResult<List<ChatReceivingMessageModel>>>(this@ChatSearchPresenter, SearchResultType().superType)
                    .data
        }?.data ?: run { isHistoryLoading = false; return@launchHere }
        // A full page of 20 keeps paging on; 19 or fewer ends it.
        needToLoad = data.size == 20
        isHistoryLoading = false
        val messages = convertMessageReceiveList(data)
        CoroutineUtils.launchUI(this) {
            viewState.init(messages)
        }
    }

}
