/*
 * Keeps a paged, filtered history of operations for an OperationListView. reload fetches page 0
 * and replaces the list, while loadNextPage advances filter.pageNumber and appends the next page,
 * so both share data and filter as mutable state. Requests run on Dispatchers.IO and results reach
 * the view as a fresh ArrayList copy. changeFilter triggers a reload only when the new filter
 * differs from the current one.
 */
package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils
import com.briletec.utils.launchHere
import com.mellavex.android.model.user.OperationFilter
import com.mellavex.android.model.user.OperationModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.UserApi
import com.mellavex.android.server.result
import com.mellavex.android.views.OperationListView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class HistoryPresenter : AppPresenter<OperationListView>() {

    /**
     * Set after the first non-null reload result; once true, onFirstViewAttach no longer reloads.
     */
    private var wasAnswer = false
    val data: MutableList<OperationModel> = mutableListOf()

    var filter: OperationFilter = OperationFilter(pageSize = 20)

    fun changeFilter(filter: OperationFilter) {
        val filterChanged = this.filter.notLike(filter)
        this.filter = filter
        // The page size is reset to 20 on the passed filter object after the comparison, so it
        // never influences filterChanged.
        filter.pageSize = 20
        if (filterChanged) {
            reload()
            viewState.updateFilterState(filter.isEmpty)
        }
    }

    fun loadNextPage(): Job = presenterScope.launchHere {
        // -1 marks that the last page has already been loaded
        if (filter.pageNumber == -1) {
            viewState.init(ArrayList(data))
            return@launchHere
        }

        filter.pageNumber += 1
        val result = withContext(Dispatchers.IO) {
            UserApi.operations(filter).call<ApiResult<Array<OperationModel>>>(
                this@HistoryPresenter,
                object : TypeUtils.TypeToken<ApiResult<Array<OperationModel>>>() {}.superType
            ).result()
        }
        if (result == null) {
            // A failed request undoes the page increment, so the same page is requested again on
            // the next call.
            filter.pageNumber--
            viewState.dismissProgress()
            return@launchHere
        }
        // An empty page sets the -1 sentinel, so later calls only re-send the current list.
        if (result.isEmpty()) filter.pageNumber = -1
        data.addAll(result)
        // Duplicates by id are dropped, keeping the first occurrence: existing ids [1, 2] plus
        // page [2, 3] become [1, 2, 3].
        val hash = HashSet<Int>()
        val uniqueList = ArrayList<OperationModel>().apply {
            data.forEach {
                if (hash.add(it.id)) add(it)
            }
        }
        data.clear()
        data.addAll(uniqueList)
        viewState.init(ArrayList(data))
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (!wasAnswer) {
            reload()
        }
    }

    override val hasContent: Boolean
        get() = data.isNotEmpty()

    fun reload(): Job =
        withProgress(presenterScope.launchHere {
            // Page 0 is loaded here, and loadNextPage increments from it, so its first request
            // asks for page 1.
            filter.pageNumber = 0
            data.clear()
            val result = withContext(Dispatchers.IO) {
                UserApi.operations(filter).call<ApiResult<Array<OperationModel>>>(
                    this@HistoryPresenter,
                    object : TypeUtils.TypeToken<ApiResult<Array<OperationModel>>>() {}.superType
                ).result()
            }
            result?.let {
                wasAnswer = true
                data.addAll(it)
                viewState.init(ArrayList(data))
            }
        })
}
