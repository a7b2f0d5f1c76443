/*
 * Pages through the user's message history twenty items at a time and keeps every loaded message
 * in one list, which the view is re-initialised with after each load. loadNextPage moves page
 * forward and appends what it gets, while reload starts over at page 0 behind a progress
 * indicator. Both fetch on the IO dispatcher through officesAsyncAwait, which reads page.
 */
package com.mellavex.android.presenters

import com.briletec.mvp.BasePresenter
import com.briletec.utils.launchHere
import com.mellavex.android.model.MessageModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.UserApi
import com.mellavex.android.server.result
import com.mellavex.android.views.MessagesView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class PushHistoryPresenter : BasePresenter<MessagesView>() {
    /**
     * The last page requested: 0 before any load, -1 once an empty page ended paging.
     */
    var page = 0
    private val items = mutableListOf<MessageModel>()

    fun getData(): MutableList<MessageModel> {
        return items
    }

    fun loadNextPage(): Job = presenterScope.launchHere {
        // -1 marks that every page has already been loaded
        if (page == -1) {
            viewState.init(data = getData())
            return@launchHere
        }

        // Advanced before the fetch because officesAsyncAwait reads page, so page 2 requests page
        // 3.
        page++

        val messages = officesAsyncAwait()
        if (messages == null) {
            // A failed call undoes the increment, so the next call retries the same page.
            page--
            viewState.dismissProgress()
            return@launchHere
        }

        if (messages.isEmpty()) {
            page = -1
        }

        items.addAll(messages)

        viewState.init(data = getData())
    }

    override val hasContent: Boolean
        get() = items.isNotEmpty()

    private suspend fun officesAsyncAwait(): List<MessageModel>? =
        withContext(Dispatchers.IO) {
            // The page size is 20; a missing result gives null.
            UserApi.messages(page, 20)
                .call<ApiResult<Array<MessageModel>>>(this@PushHistoryPresenter, MessagesResultType().superType)
                .result<Array<MessageModel>>()
                ?.toList()
        }

    fun reload(): Job = presenterScope.launchHere {
        // Resetting page also clears a -1 end marker, so paging can go on after a reload.
        page = 0
        items.clear()

        officesAsyncAwait()?.let {
            items.addAll(it)

            viewState.init(data = getData())
        }
    }.withProgress()

    companion object
}
