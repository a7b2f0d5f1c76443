/*
 * Runs the flight search form. Click handlers on the bound views open the airport picker, the
 * passenger count screen, a date picker dialog or the results screen. Their answers come back
 * through onActivityResult or through broadcast receivers registered in onCreate. The presenter's
 * model holds all form state: changes go through the presenter or that model, and init rebinds it
 * to the layout. onCreate restores the model from saved state before wiring listeners, and
 * onSaveInstanceState writes it back under the same key.
 */
package com.mellavex.android.screens.flights

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.error.Response
import app.ui.datepicker.DateResult
import app.ui.datepicker.DialogResult
import app.ui.datepicker.ErrorDialog
import com.briletec.mvp.ReplaceByTagStrategy
import com.briletec.ui.controls.LoaderMode
import com.briletec.ui.utils.receiver
import com.briletec.ui.utils.showActivity
import com.briletec.ui.utils.showDialog
import com.briletec.utils.AppHelper
import com.briletec.utils.addCallbacks
import com.briletec.utils.bundle
import com.briletec.utils.getObject
import com.mellavex.android.Constants
import com.mellavex.android.R
import com.mellavex.android.controls.ViewSwapAnimator
import com.mellavex.android.databinding.SearchTicketsBinding3
import com.mellavex.android.dialogs.AppDatePickerDialog
import com.mellavex.android.model.flights.AirportModel
import com.mellavex.android.model.flights.SearchTicketsModel
import com.mellavex.android.model.user.ProfileModel
import com.mellavex.android.presenters.SearchTicketsPresenter
import com.mellavex.android.screens.ProtectedActivity
import com.mellavex.android.views.SearchTicketsView
import moxy.presenter.InjectPresenter
import moxy.viewstate.strategy.StateStrategyType

class SearchFlightTicketsActivity
    : ProtectedActivity<SearchTicketsBinding3>(R.layout.activity_search_flight_tickets),
    SearchTicketsView {

    @InjectPresenter
    lateinit
    var presenter: SearchTicketsPresenter

    private lateinit var swapAnim: ViewSwapAnimator

    private fun onActionClick(view: View) {
        // Sends false only for a view whose id is btn_close_from; any other view passed here turns
        // the from date on.
        presenter.changeHasDateFrom(view.id != R.id.btn_close_from)
    }

    private fun onCountClick(view: View) {
        val options = bundle("model" to presenter.model)
        // Request code 8 makes onActivityResult read the reply as the model with updated counts.
        showActivity(FlightCountsActivity::class, options, Intent.FLAG_ACTIVITY_CLEAR_TOP, 8)
    }

    private fun onDatePick(date: Long?, tag: String?) {
        if (date == null || tag == null) return
        // The dialog sends milliseconds, which are divided by 1000 for the seconds-based helper,
        // e.g. 1_700_000_000_000 becomes 1_700_000_000. The tag is the hint of the field that
        // opened the dialog, so a tag equal to tvAirWhenTo's hint sets the second argument to
        // true.
        presenter.changeDate(AppHelper.fromUnixTimeStamp(date / 1000), binding.tvAirWhenTo.hint.toString() == tag)
    }

    private fun onDirectionSelect(view: View) {
        // 10 picks the airport for the "from" field, 13 for the "to" field
        val requestCode = if (view.id == R.id.tv_air_from) 10 else 13
        // When Constants.enabled is false the id is empty. Otherwise the from field sends the
        // arrival code and the to field sends the departure code; either is null until that
        // airport is chosen.
        val airportId = if (!Constants.enabled) "" else if (view.id == R.id.tv_air_from) presenter.model.arrival?.code else presenter.model.departure?.code

        val options = bundle(
            "title" to (view as TextView).hint,
            "id" to airportId
        )
        showActivity(AirportsActivity::class, options, Intent.FLAG_ACTIVITY_CLEAR_TOP, requestCode)
    }

    private fun onDirectionSwap(view: View) {
        // Returns only when both airports are unset; with just one set, the swap still runs.
        if (presenter.model.departure == null && presenter.model.arrival == null) return

        // Turns the button 180 degrees from its current angle over 500 ms, then resets the
        // rotation to 0 when the animation ends.
        val rotationValues = floatArrayOf(binding.btnSwap.rotation, binding.btnSwap.rotation + 180)
        ObjectAnimator.ofFloat(binding.btnSwap, "rotation", *rotationValues)
            .apply {
                duration = 500
                addCallbacks(onEnd = { binding.btnSwap.rotation = 0f })
            }.start()

        // The model swap and rebind run inside the animator callback, so the fields change as part
        // of the animation.
        swapAnim.start {
            presenter.model.swapDirection()
            init(presenter.model)
            binding.executePendingBindings()
        }
    }

    private fun onReceiveAlertResult(result: DialogResult?) {
        // Only the dialog tagged "terminate", shown by terminate, closes the screen; a null or
        // other result is ignored.
        if (result?.tag == "terminate") finish()
    }

    private fun onSearchClick(view: View) {
        val options = bundle("model" to presenter.model)
        // Hands the current model to the results screen; onActivityResult handles no reply from
        // it.
        showActivity(FlightTicketsActivity::class, options, Intent.FLAG_ACTIVITY_CLEAR_TOP, -1)
    }

    private fun onWhenClick(view: View) {
        var dateTo = presenter.defaultDateTo()
        val dateFrom = presenter.defaultDateFrom(dateTo)
        // For tv_air_when_to the range runs from the model's dateFrom, or DateResult.fromAge(-1)
        // when that is unset, up to now. For any other view it runs from fromAge(-1) up to the
        // model's dateTo, or now.
        val maxDate = if (view.id == R.id.tv_air_when_to) System.currentTimeMillis() else presenter.model.dateTo?.timeInMillis ?: System.currentTimeMillis()
        val minDate = if (view.id == R.id.tv_air_when_to) presenter.model.dateFrom ?: DateResult.fromAge(-1) else DateResult.fromAge(-1)
        val selected = if (view.id == R.id.tv_air_when_to) dateTo else dateFrom

        // The field's hint becomes the dialog tag and returns in the broadcast, letting onDatePick
        // tell the fields apart.
        showDialog(
            AppDatePickerDialog::class,
            AppDatePickerDialog.args(selected.timeInMillis, maxDate, minDate.timeInMillis),
            (view as TextView).hint.toString()
        )
    }

    // The shared TAG_PROGRESS tag with ReplaceByTagStrategy keeps one progress command in the view
    // state, so this and showProgress replace each other.
    @StateStrategyType(tag = "TAG_PROGRESS", value = ReplaceByTagStrategy::class)
    override fun dismissProgress() {
        super<SearchTicketsView>.dismissProgress()
    }

    override fun init(model: SearchTicketsModel) {
        // Pushes the whole model into data binding; onDirectionSwap also calls it after swapping.
        binding.setSearchTickets(model)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 10 and 13 return the chosen airport, 8 returns the model with updated passenger counts
        if (arrayOf(10, 13).contains(requestCode) && resultCode == Activity.RESULT_OK) {
            if (data == null) return
            val airport = data.getObject("model") as AirportModel? ?: return
            presenter.changeDirection(airport, requestCode == 10)
        }

        if (requestCode == 8 && resultCode == Activity.RESULT_OK) {
            presenter.changeCounts(data.getObject<SearchTicketsModel>("model")!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Routes ErrorDialog answers to onReceiveAlertResult.
        receiver({ onReceiveAlertResult(DialogResult.fromIntent(it)) }, "com.briletec.dialogs.TimePickerFragment.ACTION_ALERT")
        supportActionBar?.title = null

        // A saved model takes precedence over the presenter's current one, so recreation keeps the
        // filled form.
        presenter.model = savedInstanceState?.getObject("model") as SearchTicketsModel? ?: presenter.model

        binding.contentView.setOnClickListener(::onActionClick)
        binding.logoImage.setOnClickListener(::onActionClick)
        binding.tvAirFrom.setOnClickListener(::onDirectionSelect)
        binding.tvAirTo.setOnClickListener(::onDirectionSelect)
        binding.btnSwap.setOnClickListener(::onDirectionSwap)
        binding.tvAirWhenTo.setOnClickListener(::onWhenClick)
        binding.passengersText.setOnClickListener(::onWhenClick)
        binding.departureCard.setOnClickListener(::onCountClick)
        binding.searchButton.setOnClickListener(::onSearchClick)
        // onDirectionSwap uses this, so it must exist before the swap button can be tapped.
        swapAnim = ViewSwapAnimator(binding.tvAirFrom, binding.tvAirTo)

        // The date picker broadcasts the chosen time under "model" and its tag under "tag".
        receiver(
            { intent ->
                onDatePick(
                    intent?.getLongExtra("model", -1L),
                    intent?.getStringExtra("tag")
                )
            },
            "currency.salam.android.AppDatePickerDialog.ACTION_SELECT_DATE")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same "model" key that onCreate reads back.
        outState.apply { putSerializable("model", presenter.model) }
    }

    override fun openSupportChat(profile: ProfileModel, token: String?) {
        super<SearchTicketsView>.openSupportChat(profile, token)
    }

    override fun requestUpdate() {
        super<SearchTicketsView>.requestUpdate()
    }

    override fun showError(response: Response<*>) {
        super<SearchTicketsView>.showError(response)
    }

    @StateStrategyType(tag = "TAG_PROGRESS", value = ReplaceByTagStrategy::class)
    override fun showProgress(mode: LoaderMode) {
        super<SearchTicketsView>.showProgress(mode)
    }

    override fun showTechnicalScreen() {
        super<SearchTicketsView>.showTechnicalScreen()
    }

    // The "terminate" tag is what onReceiveAlertResult checks before finishing the activity.
    override fun terminate(message: String) {
        showDialog(
            ErrorDialog::class,
            ErrorDialog.args(message = message),
            "terminate"
        )
    }

    override fun userBlock() {
        super<SearchTicketsView>.userBlock()
    }

    companion object {

    }
}
