/*
 * Runs the ticket purchase flow for a chosen flight variant. It loads saved payment cards, then
 * either lets the view pick one or creates the order directly. The created order is kept in result
 * so updateOrder can reload it by id. Each step runs its request on the IO dispatcher inside
 * withProgress and passes the outcome to the view.
 */
package com.mellavex.android.presenters

import com.briletec.ui.utils.string
import com.briletec.utils.launchHere
import com.mellavex.android.R
import com.mellavex.android.model.flights.AviaOrderModel
import com.mellavex.android.model.flights.AviaUserModel
import com.mellavex.android.model.transfer.PaymentCardModel
import com.mellavex.android.model.user.OperationType
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.AviaApi
import com.mellavex.android.server.CardApi
import com.mellavex.android.server.result
import com.mellavex.android.views.AviaOrderView2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class BuyTicketsPresenter : AppPresenter<AviaOrderView2>() {

	/**
	 * Latest created or reloaded order. updateOrder does nothing while this or its id is null.
	 */
	var result: AviaOrderModel? = null

	fun checkSavedCards(
		variantId: Long,
		passengers: List<AviaUserModel>
	) = withProgress(presenterScope.launchHere {
		val cardsResult = withContext(Dispatchers.IO) {
			CardApi.paymentCards(OperationType.AVIA)
				.call<ApiResult<Array<PaymentCardModel>>>(this@BuyTicketsPresenter)
				.result()
		}?.toList()

		// A failed (null) or empty card list skips the picker, and the order is created with no
		// card reference.
		if (cardsResult.isNullOrEmpty()) {
			createOrder(variantId, passengers)
		} else {
			viewState.showPaymentMethod(cardsResult)
		}
	})

	fun createOrder(
		variantId: Long,
		passengers: List<AviaUserModel>,
		cardRef: String? = null
	) = withProgress(presenterScope.launchHere {
		// Uses the raw response data without the usual result error handling
		val orderResult = withContext(Dispatchers.IO) {
			AviaApi.createOrder(variantId, passengers, cardRef)
				.call<ApiResult<AviaOrderModel>>(this@BuyTicketsPresenter)
				.data
		}?.data
		// Stored even when null, which clears any earlier order.
		result = orderResult
		orderResult?.let {
			// The payment URL is shown only when the status asks for payment and isValid passes.
			// Otherwise the order is handed to finish.
			if (it.status?.isPayment == true
				&& it.paymentParams?.isValid() == true) {
				viewState.showUrl(it.paymentParams)
			} else {
				viewState.finish(it)
			}
		}
	})

	fun updateOrder() = withProgress(presenterScope.launchHere {
		result?.id ?: return@launchHere
		val detailsResult = withContext(Dispatchers.IO) {
			AviaApi.orderDetails(result?.id)
				.call<ApiResult<AviaOrderModel>>(this@BuyTicketsPresenter)
				.result()
		}

		if (detailsResult != null) {
			result = detailsResult
			viewState.finish(detailsResult)
		} else {
			// On failure the stored order keeps its previous value.
			viewState.showError(string(R.string.buy_ticket_status_update_error))
		}
	})
}
