/*
 * Shows the confirmation screen after a flight order is paid. The order is read from the launching
 * intent under "ticket" and given to the presenter, and init binds it into the data-bound layout.
 * init then measures the ticket view at screen width and paints a zig-zag bitmap sized to the
 * background view. Leaving the screen, whether by the close button or by back, reports RESULT_OK.
 * Both progress calls share one tag, so each replaces the previous one in Moxy's view state.
 */
package com.mellavex.android.screens.flights

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import com.briletec.mvp.ReplaceByTagStrategy
import com.briletec.ui.controls.LoaderMode
import com.briletec.utils.ActivityUtils
import com.mellavex.android.R
import com.mellavex.android.databinding.FlightPaySuccessBinding
import com.mellavex.android.model.flights.AviaOrderModel
import com.mellavex.android.presenters.FlightPaySuccessPresenter
import com.mellavex.android.screens.ToolbarActivity
import com.mellavex.android.screens.transfers.TransferSuccessActivity
import com.mellavex.android.views.AviaOrderView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import moxy.viewstate.strategy.StateStrategyType

class FlightPaySuccessActivity : ToolbarActivity<FlightPaySuccessBinding>(R.layout.activity_flight_pay_success),
    AviaOrderView {

    /* Members */

    private val ticket get() = ActivityUtils.getObject<AviaOrderModel>(intent, "ticket")!!
    @InjectPresenter lateinit var presenter: FlightPaySuccessPresenter

    /**
     * The model argument is ignored and the order is read from the intent again; the ticket getter
     * throws NullPointerException if the "ticket" extra is missing.
     */
    override fun init(model: AviaOrderModel?) {
        with(binding) {
            ticket = this@FlightPaySuccessActivity.ticket
            // Applies the binding now, so the measurement below sees the bound order rather than
            // an empty layout.
            executePendingBindings()
            // Measures before the first layout pass, because the bitmap below is sized from
            // background's measured width and height, which stay zero until a view has been
            // measured.
            ticketView.measure(
                View.MeasureSpec.makeMeasureSpec(resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.UNSPECIFIED
            )
            background.background = BitmapDrawable(
                resources,
                TransferSuccessActivity.createZigZag(
                    this@FlightPaySuccessActivity,
                    background.measuredWidth,
                    background.measuredHeight
                )
            )
        }
    }

    override fun onBackPressed() {
        // The result is set before the activity finishes, and the close button routes through
        // here, so the caller gets RESULT_OK either way.
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.closeButton.setOnClickListener { onBackPressed() }
    }

    /**
     * The shared TAG_PROGRESS tag makes ReplaceByTagStrategy keep only the latest of showProgress
     * and dismissProgress for replay to a re-attached view.
     */
    @StateStrategyType(value = ReplaceByTagStrategy::class, tag = "TAG_PROGRESS")
    override fun showProgress(mode: LoaderMode) = super<AviaOrderView>.showProgress(mode)

    @StateStrategyType(value = ReplaceByTagStrategy::class, tag = "TAG_PROGRESS")
    override fun dismissProgress() = super<AviaOrderView>.dismissProgress()

    /* Presenter */

    @ProvidePresenter
    fun providePresenter(): FlightPaySuccessPresenter {
        // Moxy calls this through the generated binder, so a missing "ticket" extra fails here,
        // before any presenter exists.
        return FlightPaySuccessPresenter(ticket)
    }
}
