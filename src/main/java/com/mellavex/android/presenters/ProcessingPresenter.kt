/*
 * Refreshes the status of either a transfer or a flight order and reports the result to a
 * ProcessingView. updateStatus picks one branch, and that branch launches a presenterScope
 * coroutine wrapped with withProgress. The flight branch fetches order details and airports on the
 * IO dispatcher. The transfer branch sends a single details request. A null result shows an error,
 * and a finished status goes to showSuccess.
 */
package com.mellavex.android.presenters

import com.briletec.ui.utils.string
import com.briletec.utils.TypeUtils.TypeToken
import com.briletec.utils.launchHere
import com.mellavex.android.R
import com.mellavex.android.model.flights.AirportModel
import com.mellavex.android.model.flights.AviaOrderModel
import com.mellavex.android.model.transfer.TransferModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.AviaApi
import com.mellavex.android.server.result
import com.mellavex.android.views.ProcessingView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class ProcessingPresenter(val transfer: TransferModel?, val aviaOrder: AviaOrderModel?) :
  AppPresenter<ProcessingView>() {

  // the status is shown while it is asked again
  override val hasContent: Boolean get() = true

  private fun updateAviaOrderData() = presenterScope.launchHere {
    if (aviaOrder == null) return@launchHere

    // Both requests start before either is awaited, so they run at the same time.
    val orderDeferred = async(Dispatchers.IO) {
      AviaApi.orderDetails(aviaOrder.id).call<ApiResult<AviaOrderModel>>(this@ProcessingPresenter, object : TypeToken<ApiResult<AviaOrderModel>>() {}.superType).result()
    }

    val airportsDeferred = async(Dispatchers.IO) {
      AviaApi.airports(null).call<ApiResult<Array<AirportModel>>>(this@ProcessingPresenter, object : TypeToken<ApiResult<Array<AirportModel>>>() {}.superType).result()
    }

    val order = orderDeferred.await()
    val airports = airportsDeferred.await()

    // A null result from either request ends the update with the same error message.
    if (order == null || airports == null) {
      viewState.showError(string(R.string.buy_ticket_status_update_error))
      return@launchHere
    }

    order.prepare(airports)

    // An order that is not completed leaves the view unchanged.
    if (order.isCompleted()) viewState.showSuccess(order)

  }.withProgress()

  private fun updateTransferData() = presenterScope.launchHere {

    if (transfer == null) return@launchHere

    // If the type gives no details request, newTransfer stays null and the error is shown.
    val newTransfer = transfer.type.detailsRequest(transfer.id)?.let { request ->
      withContext(Dispatchers.IO) {
        request.call<ApiResult<TransferModel>>(this@ProcessingPresenter, object : TypeToken<ApiResult<TransferModel>>() {}.superType).result()
      }
    }
    if (newTransfer == null)
      viewState.showError(string(R.string.transfer_status_update_error))
    else if (newTransfer.status.isSuccess && !newTransfer.status.isProcessing)
      viewState.showSuccess(newTransfer)

  }.withProgress()

  /**
   * If both are set, only the transfer is refreshed. If neither is set, nothing is launched.
   */
  fun updateStatus() {
    transfer?.let { updateTransferData() }
      ?: aviaOrder?.let { updateAviaOrderData() }
  }

}
