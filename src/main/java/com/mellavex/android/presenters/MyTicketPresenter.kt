/*
 * Drives a single-order detail screen. An order passed in at construction goes straight to the
 * view; otherwise the order is fetched by orderId, then the airport list, and the order is
 * prepared against those airports before the view is initialised. Both requests run one after
 * another on the IO dispatcher. Errors reported to this presenter close the screen when the API
 * says the record was not found.
 */
package com.mellavex.android.presenters

import app.error.Request
import app.error.Response
import com.briletec.utils.TypeUtils
import com.briletec.utils.launchHere
import com.mellavex.android.model.flights.AirportModel
import com.mellavex.android.model.flights.AviaOrderModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.AviaApi
import com.mellavex.android.views.AviaOrderDetailView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class MyTicketPresenter(
        var order: AviaOrderModel? = null,
        private var orderId: Int = -1
) : AppPresenter<AviaOrderDetailView>() {

    /**
     * If the order request yields no data, order becomes null and the airport request still runs,
     * but the view is never initialised.
     */
    private fun loadDetails() = presenterScope.launchHere {
        order = withContext(Dispatchers.IO) {
            AviaApi.orderDetails(orderId).call<ApiResult<AviaOrderModel?>>(this@MyTicketPresenter, object : TypeUtils.TypeToken<ApiResult<AviaOrderModel?>>() {}.superType).data
        }?.data
        withContext(Dispatchers.IO) {
            AviaApi.airports(null).call<ApiResult<Array<AirportModel>?>>(this@MyTicketPresenter, object : TypeUtils.TypeToken<ApiResult<Array<AirportModel>?>>() {}.superType).data
        }?.data?.let {
            // Copies the mutable property into a local so the null check and smart cast hold.
            val currentOrder = order
            currentOrder?.prepare(it)
            if (currentOrder != null) {
                viewState.init(currentOrder)
            }
        }
    }.withProgress()

    override fun onError(request: Request?, response: Response<*>) {
        super.onError(request, response)

        // API result code 3 closes the screen
        val result = getApiResult<Any?>(response)
        if (result?.code == ApiResult.RECORD_NOT_FOUND) {
            viewState.exit()
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val currentOrder = order
        if (currentOrder != null) {
            viewState.init(currentOrder)
        } else {
            loadDetails()
        }
    }
}
