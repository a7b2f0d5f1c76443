/*
 * Loads the airport list off the main thread when the view first attaches, then uses it to prepare
 * the paid order before initialising the view with that order.
 */
package com.mellavex.android.presenters

import com.briletec.mvp.BasePresenter
import com.briletec.utils.TypeUtils.TypeToken
import com.briletec.utils.launchHere
import com.mellavex.android.model.flights.AirportModel
import com.mellavex.android.model.flights.AviaOrderModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.AviaApi
import com.mellavex.android.server.result
import com.mellavex.android.views.AviaOrderView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class FlightPaySuccessPresenter(val ticket: AviaOrderModel) : BasePresenter<AviaOrderView>() {

    fun loadAirports(): Job = presenterScope.launchHere {
        withContext(Dispatchers.IO) {
            // The anonymous TypeToken subclass carries the full generic result type, which an
            // erased class literal cannot express.
            AviaApi.airports(null).call<ApiResult<Array<AirportModel>>>(this@FlightPaySuccessPresenter, object : TypeToken<ApiResult<Array<AirportModel>>>() {}.superType).result()
        }?.let {
            // prepare runs before init so the view gets the order already filled in from the
            // airport list; a null result skips both.
            ticket.prepare(it)
            viewState.init(ticket)
        }
    }.withProgress()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadAirports()
    }
}
