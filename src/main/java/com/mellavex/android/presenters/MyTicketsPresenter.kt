/*
 * Loads the order history and the airport list in parallel on the IO dispatcher, prepares every
 * order against the airport list, and hands the orders to the view as a list. Loading starts when
 * the first view attaches and can be rerun through loadTickets.
 */
package com.mellavex.android.presenters

import com.briletec.utils.TypeUtils
import com.briletec.utils.launchHere
import com.mellavex.android.model.flights.AirportModel
import com.mellavex.android.model.flights.AviaOrderModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.AviaApi
import com.mellavex.android.server.result
import com.mellavex.android.views.AviaOrderListView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class MyTicketsPresenter : AppPresenter<AviaOrderListView>() {

    fun loadTickets() = presenterScope.launchHere {
        // Both requests start before either is awaited, so they run concurrently.
        val order = async(Dispatchers.IO) {
            AviaApi.history().call<ApiResult<Array<AviaOrderModel>>>(this@MyTicketsPresenter, object : TypeUtils.TypeToken<ApiResult<Array<AviaOrderModel>>>() {}.superType).result()
        }
        val airports = async(Dispatchers.IO) {
            AviaApi.airports(null).call<ApiResult<Array<AirportModel>>>(this@MyTicketsPresenter, object : TypeUtils.TypeToken<ApiResult<Array<AirportModel>>>() {}.superType).result()
        }

        // Both results must be non-null; if either request yields nothing, the view is not
        // updated.
        order.await()?.let { orders ->
            airports.await()?.let { airportList ->
                orders.forEach {
                    it.prepare(airportList)
                }
                viewState.init(orders.toList())
            }
        }
    }.withProgress()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadTickets()
    }
}
