/*
 * Runs a flight search when the first view attaches and hands the resulting variants to the view.
 * loadTickets sends the search request on the IO dispatcher and prepares each variant. It then
 * replaces the contents of variants, applies the search's user preferences and flags the lowest
 * total as cheapest before calling init. inProgress is set at the start and cleared only after a
 * successful result with data.
 */
package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils.TypeToken
import com.briletec.utils.launchHere
import com.mellavex.android.model.flights.AviaVariant
import com.mellavex.android.model.flights.SearchTicketsModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.AviaApi
import com.mellavex.android.views.AviaVariantView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class AirTicketsPresenter(private val searchModel: SearchTicketsModel) : AppPresenter<AviaVariantView>() {
    val search get() = searchModel
    internal val variants = mutableListOf<AviaVariant>()
    internal var inProgress = false

    val isInProgress get() = inProgress

    fun loadTickets(): Job = presenterScope.launchHere {
        inProgress = true
        viewState.showAirProgress()
        val result = withContext(Dispatchers.IO) { AviaApi.search(search.toAviaSearchModel()).call<ApiResult<Array<AviaVariant>>>(this@AirTicketsPresenter, TicketsResultType().superType).data }
        if (result != null && result.isSuccess()) {
            result.data?.let { data ->
                data.forEach { variant -> variant.prepare() }
                variants.clear()
                variants.addAll(data)
                variants.forEach { variant -> variant.updateUserPreferences(search) }
                // When totals tie, minByOrNull keeps the first variant in list order; an empty
                // array flags none.
                variants.minByOrNull { it.total }?.cheapest = true
                viewState.init(data.toList())
                inProgress = false
                viewState.dismissAirProgress()
            }
        } else {
            // Passes true to the view and leaves inProgress set and any earlier variants in place.
            viewState.dismissAirProgress(true)
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadTickets()
    }

    /**
     * The subclass lets superType carry the full generic ApiResult type to the call at runtime.
     */
    private class TicketsResultType : TypeToken<ApiResult<Array<AviaVariant>>>()
}
