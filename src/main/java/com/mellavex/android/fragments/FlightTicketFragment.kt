/*
 * Shows a flight ticket taken from the "model" argument over a notched background. Cancel sends a
 * select-ticket local broadcast, and the book button passes the activity, the model and this
 * fragment to AppUtils.shareTicket. buildCheck renders the binding's content view into a PNG file.
 * Progress and error callbacks forward to BaseProgressView, and both progress commands share one
 * strategy tag.
 */
package com.mellavex.android.fragments

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.text.format.DateUtils
import app.error.Response
import com.briletec.mvp.ReplaceByTagStrategy
import com.briletec.ui.controls.LoaderMode
import com.briletec.ui.utils.sendLocalBroadcast
import com.briletec.utils.ActivityUtils
import com.briletec.utils.CacheManager
import com.briletec.utils.StreamUtils
import com.mellavex.android.R
import com.mellavex.android.controls.NotchedBackgroundDrawable
import com.mellavex.android.databinding.UserFlightDetailBinding
import com.mellavex.android.model.flights.UserFlightModel
import com.mellavex.android.presenters.FlightTicketPresenter
import com.mellavex.android.utils.AppUtils
import com.mellavex.android.views.BaseProgressView
import moxy.presenter.InjectPresenter
import moxy.viewstate.strategy.StateStrategyType
import java.io.File

class FlightTicketFragment : BaseBindingFragment<UserFlightDetailBinding>(R.layout.fragment_flight_ticket), BaseProgressView {

    companion object {
        fun buildCheck(binding: UserFlightDetailBinding): File {
            // The content view must already be laid out, because Bitmap.createBitmap throws when
            // its width or height is zero.
            val bitmap = Bitmap.createBitmap(binding.content.width, binding.content.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            binding.content.draw(canvas)

            // The lifetime argument is two days in milliseconds, 2 × 86,400,000 = 172,800,000.
            val file = CacheManager.createEmptyFile("cShareTicket", 2 * DateUtils.DAY_IN_MILLIS, ".png")
            file?.let {
                if (!it.exists()) {
                    it.createNewFile()
                }
                // PNG is lossless, so the quality value of 100 does not change the output.
                StreamUtils.writeFile(it, bitmap, Bitmap.CompressFormat.PNG, 100)
                return it

            } ?: run {
                return File.createTempFile("temp", ".png")
            }
        }
    }

    @InjectPresenter
    lateinit var presenter: FlightTicketPresenter

    /**
     * The model is read again from the arguments on each access; the !! throws if "model" is
     * absent.
     */
    private val model: UserFlightModel
        get() = ActivityUtils.getObject<UserFlightModel>(arguments, "model")!!

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.content.background = NotchedBackgroundDrawable()
        binding.userFlight = model

        binding.cancelButton.setOnClickListener {
            context?.sendLocalBroadcast(Intent("currency.salam.android.ACTION_SELECT_TICKET"))
        }

        binding.bookButton.setOnClickListener {
            activity?.let { AppUtils.shareTicket(it, model, this) }
        }
    }

    /**
     * showProgress and dismissProgress carry the same tag, "TAG_PROGRESS", under
     * ReplaceByTagStrategy.
     */
    @StateStrategyType(value = ReplaceByTagStrategy::class, tag = "TAG_PROGRESS")
    override fun showProgress(mode: LoaderMode) {
        super<BaseProgressView>.showProgress(mode)
    }

    @StateStrategyType(value = ReplaceByTagStrategy::class, tag = "TAG_PROGRESS")
    override fun dismissProgress() {
        super<BaseProgressView>.dismissProgress()
    }

    override fun showError(response: Response<*>) {
        super<BaseProgressView>.showError(response)
    }

    override fun showError(message: String?) {
        super<BaseProgressView>.showError(message)
    }

}
