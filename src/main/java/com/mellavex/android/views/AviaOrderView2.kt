/*
 * Declares the Moxy view commands for paying for a flight order, routing the user to the payment
 * web page, a processing screen, a success screen or an error screen. finish reads the order
 * status and picks one of the other routes, so a presenter can call it alone once an order result
 * arrives. Each route runs inside applyToActivity and starts its screen with
 * FLAG_ACTIVITY_CLEAR_TOP, so an instance of that screen already in the task comes forward and the
 * screens above it are closed.
 */
package com.mellavex.android.views

import android.content.Intent
import com.briletec.mvp.ReplaceByTagStrategy
import com.briletec.mvp.applyToActivity
import com.briletec.ui.controls.LoaderMode
import com.briletec.ui.utils.showActivity
import com.briletec.utils.bundle
import app.error.Response
import com.mellavex.android.model.ResultModel
import com.mellavex.android.model.UserLocationTypes
import com.mellavex.android.model.flights.AviaOrderModel
import com.mellavex.android.model.transfer.PaymentCardModel
import com.mellavex.android.model.user.ProfileModel
import com.mellavex.android.model.utils.PaymentParamsModel
import com.mellavex.android.screens.PayWebViewActivity
import com.mellavex.android.screens.ProcessingActivity
import com.mellavex.android.screens.flights.FlightPaySuccessActivity
import com.mellavex.android.screens.results.ResultActivity
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * One-time execution means these navigation commands are not replayed when a view re-attaches, so
 * a screen is not launched a second time after, say, a rotation.
 */
@StateStrategyType(value = OneExecutionStateStrategy::class)
interface AviaOrderView2: BaseUserView {
    /**
     * These overrides only delegate to the BaseUserView defaults; declaring them here places them
     * under this interface's strategy annotations.
     */
    override fun showError(response: Response<*>) = super.showError(response)
    override fun showError(message: String?) = super.showError(message)
    /**
     * showProgress and dismissProgress share the tag TAG_PROGRESS, so ReplaceByTagStrategy handles
     * them as one group.
     */
    @StateStrategyType(ReplaceByTagStrategy::class, tag = "TAG_PROGRESS")
    override fun showProgress(mode: LoaderMode) = super.showProgress(mode)
    @StateStrategyType(ReplaceByTagStrategy::class, tag = "TAG_PROGRESS")
    override fun dismissProgress() = super.dismissProgress()
    override fun userBlock() = super.userBlock()
    override fun requestUpdate() = super.requestUpdate()
    override fun accountDeleted() = super.accountDeleted()
    override fun showTechnicalScreen() = super.showTechnicalScreen()
    override fun openSupportChat(message: String?) = super.openSupportChat(message)
    override fun openSupportChat(profile: ProfileModel, message: String?) = super.openSupportChat(profile, message)

    fun showPaymentMethod(cards: List<PaymentCardModel?>?)
    fun showUrl(params: PaymentParamsModel) {
        applyToActivity {
            val bundle = bundle("model" to params)
            showActivity(PayWebViewActivity::class, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }
    fun showErrorScreen(descr: String?, operationId: Int?) {
        applyToActivity {
            // operationId is passed through unchanged, so a null id from finish still lands under
            // operation_id.
            val bundle = bundle("model" to ResultModel.createBuyTicketError(descr), "category" to "AviaTickets", "operation_id" to operationId, "location_type" to UserLocationTypes.AVIAORDER)
            showActivity(ResultActivity::class, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }
    // Opens the processing, success or error screen depending on the order status
    fun finish(order: AviaOrderModel) {
        applyToActivity {
            // isProcessing is tested before isSuccess, so a status with both flags set goes to
            // ProcessingActivity; a null status fails both == true checks and falls through to the
            // error screen with order.errorDescr and order.id.
            if(order.status?.isProcessing == true) {
                // Unlike the error route, the processing screen gets a null model and the whole
                // order.
                val bundle = bundle("model" to null, "order" to order, "category" to "AviaTickets")
                showActivity(ProcessingActivity::class, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            else if(order.status?.isSuccess == true) showPaymentSuccessful(order)
            else showErrorScreen(order.errorDescr, order.id)
        }
    }
    fun showPaymentSuccessful(order: AviaOrderModel) {
        applyToActivity {
            // The order goes under the key ticket rather than model.
            val bundle = bundle("ticket" to order)
            showActivity(FlightPaySuccessActivity::class, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }
}
