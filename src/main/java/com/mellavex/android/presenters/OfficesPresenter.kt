/*
 * Pages through the banks of one country, optionally filtered by a text query, and pushes the
 * growing list to the view. reload clears everything and fetches page 0 behind progress.
 * loadNextPage appends the next page of 20 until an empty page marks the end. reload bumps a
 * generation counter so that a page fetch started earlier drops its result. doQuery triggers
 * reload only when the query actually changes.
 */
package com.mellavex.android.presenters

import com.briletec.utils.launchHere
import com.mellavex.android.model.info.BankModel
import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.DataApi
import com.mellavex.android.server.result
import com.mellavex.android.views.BankView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class OfficesPresenter(val country: CountryModel) : AppPresenter<BankView>() {
    // -1 once the last page has been loaded
    var page: Int = 0
    var query: String? = null
    val data = mutableListOf<BankModel>()
    private var generation: Int = 0

    override val hasContent: Boolean
    get() = data.isNotEmpty()

    fun doQuery(query: String?) {
        val changed = this.query != query
        this.query = query
        if(changed) reload()
    }

    fun loadNextPage(): Job = presenterScope.launchHere {
        if(page == -1) {
            viewState.init(data)
            return@launchHere
        }
        val gen = generation
        // Page is advanced before the fetch because officesAsyncAwait reads it; a failed fetch
        // rolls it back.
        page++
        val result = officesAsyncAwait()
        // A reload ran while this page was loading, so this result belongs to the old list.
        if(gen != generation) return@launchHere
        if(result == null) {
            page--
            viewState.dismissProgress()
            return@launchHere
        }
        // With pages 0 to 2 loaded and page 3 empty, page becomes -1 and later calls only re-send
        // data.
        if(result.isEmpty())
            page = -1
        data.addAll(result)
        viewState.init(data)
    }

    private suspend fun officesAsyncAwait(): List<BankModel>? = withContext(Dispatchers.IO) {
        DataApi.banks(country.id, query, page, 20).call<ApiResult<Array<BankModel>>>(this@OfficesPresenter, BankModelsTypeToken().superType).result<Array<BankModel>>()
    }?.toList()

    fun reload(): Job = withProgress(presenterScope.launchHere {
        generation++
        page = 0
        data.clear()
        val result = officesAsyncAwait()
        if(result != null) {
            data.addAll(result)
            viewState.init(data)
        }
    })

    companion object
}
