/*
 * Loads the airport list once on first attach and filters it in memory as the user types.
 * loadDirections requests airports for initialQuery on the IO dispatcher. It keeps only entries
 * whose available is exactly true and passes a copy of items to init. doQuery then filters the
 * stored items without sending another request.
 */
package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils.TypeToken
import com.briletec.utils.launchHere
import com.mellavex.android.model.flights.AirportModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.AviaApi
import com.mellavex.android.views.AirportListView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class AirportsPresenter(internal val initialQuery: String? = null) : AppPresenter<AirportListView>() {
    var query: String? = null

    val items = mutableListOf<AirportModel>()

    private fun loadDirections() = presenterScope.launchHere {
        val result = withContext(Dispatchers.IO) { AviaApi.airports(initialQuery).call<ApiResult<Array<AirportModel>>>(this@AirportsPresenter, AirportsResultType().superType).data }
        if (result != null) {
            result.data?.let { data ->
                items.clear()
                items.addAll(data.filter { it.available == true })
                viewState.init(ArrayList(items))
            }
        }
    }.withProgress()

    fun doQuery(query: String?) {
        // Repeating the current query is ignored, so the view is reinitialised only when the text
        // changes.
        val newQuery = this.query != query
        this.query = query
        if (newQuery) {
            // Case-insensitive substring match on airport name or country name; a null or empty
            // query shows every item, so "par" would match a name "Paris".
            viewState.init(items.filter { item -> query.isNullOrEmpty() || item.name?.lowercase()?.contains(query.lowercase()) == true || item.country?.name?.lowercase()?.contains(query.lowercase()) == true })
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadDirections()
    }

    private class AirportsResultType : TypeToken<ApiResult<Array<AirportModel>>>()
}
