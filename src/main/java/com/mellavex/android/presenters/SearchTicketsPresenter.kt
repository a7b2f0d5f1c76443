/*
 * Keeps the flight-search form in one mutable model. Every change method edits that model, keeps
 * its fields consistent, and then sends the whole model to the view again through init. On first
 * attach the view gets the model, and a config request checks whether flight orders are disabled.
 */
package com.mellavex.android.presenters

import com.briletec.ui.utils.string
import com.briletec.utils.TypeUtils
import com.briletec.utils.launchUI
import com.mellavex.android.R
import com.mellavex.android.model.ConfigModel
import com.mellavex.android.model.flights.AirportModel
import com.mellavex.android.model.flights.SearchTicketsModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.DataApi
import com.mellavex.android.server.result
import com.mellavex.android.views.SearchTicketsView
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class SearchTicketsPresenter : AppPresenter<SearchTicketsView>() {

    var model = SearchTicketsModel()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.init(model)
        checkAvailability()
    }

    /**
     * With no chosen dateTo, returns now plus three days; searching on the 10th gives the 13th.
     * The model is not changed.
     */
    fun defaultDateTo(): Calendar {
        var date = model.dateTo
        if (date == null) {
            date = Calendar.getInstance()
            date.add(Calendar.DAY_OF_MONTH, 3)
        }
        return date
    }

    /**
     * Falls back to dateTo plus three days, working on a copy so the argument is not changed.
     */
    fun defaultDateFrom(dateTo: Calendar): Calendar {
        var date = model.dateFrom
        if (date == null) {
            date = Calendar.getInstance()
            date.time = dateTo.time
            date.add(Calendar.DAY_OF_MONTH, 3)
        }
        return date
    }

    fun changeDirection(dir: AirportModel, direction: Boolean) {
        if (direction)
            model.departure = dir
        else
            model.arrival = dir
        // If the chosen airport's id matches the opposite side, the opposite side is cleared, so
        // departure and arrival never stay equal.
        if (model.arrival?.id == model.departure?.id) {
            if (direction)
                model.arrival = null
            else
                model.departure = null
        }
        viewState.init(model)
    }

    fun changeHasDateFrom(value: Boolean) {
        model.hasDateFrom = value
        if (!model.hasDateFrom)
            model.dateFrom = null
        viewState.init(model)
    }

    fun changeDate(date: Calendar, to: Boolean) {
        val now = Calendar.getInstance()
        // Dates in the past are raised to now, and this changes the caller's Calendar.
        if (date.before(now)) date.time = now.time
        if (to) {
            model.dateTo = date
            // Keeps dateFrom on or after dateTo: a dateTo of the 20th pulls a dateFrom of the 15th
            // up to that same object.
            model.dateFrom?.let { if (it.before(date)) model.dateFrom = date }
        } else {
            model.dateFrom = date
            // In the same way, a dateTo later than the new dateFrom is pulled back to it.
            model.dateTo?.let { if (it.after(date)) model.dateTo = date }
        }
        viewState.init(model)
    }

    fun changeCounts(counts: SearchTicketsModel) {
        model.adultCount = counts.adultCount;model.childCount = counts.childCount;model.babyCount = counts.babyCount
        model.businessClass = counts.businessClass
        viewState.init(model)
    }

    class ConfigResultType : TypeUtils.TypeToken<ApiResult<ConfigModel>>()

    private fun checkAvailability() = launchUI(presenterScope) {
        val data = withContext(Dispatchers.IO) {
            DataApi.config().call<ApiResult<ConfigModel>>(this@SearchTicketsPresenter, ConfigResultType().superType).result()
        }
        /**
         * Without config nothing is checked and the search stays open.
         */
        if (data == null) return@launchUI
        if (data.disableAviaOrders)
            /**
             * Falls back to the generic error string when the server sends no text.
             */
            viewState.terminate(
                data.disableAviaOrdersText
                    ?: string(R.string.error)
            )

    }.withProgress()

}
