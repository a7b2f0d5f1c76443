/*
 * Lists the results of a flight search. The search model from the intent builds
 * AirTicketsPresenter, and the results it delivers through init are animated into a recycler
 * adapter. The adapter's header shows the search and expands or collapses as loading starts and
 * ends. When loading ends with no results, a footer shows the empty or error state. Two broadcast
 * receivers set up in onCreate handle empty results and ticket selection, and selecting a ticket
 * opens FlightTicketActivity with the variant and the search.
 */
package com.mellavex.android.screens.flights

import android.content.Intent
import android.os.Bundle
import app.ui.decor.RecyclerDividerDecoration
import com.briletec.mvp.ReplaceByTagStrategy
import com.briletec.ui.controls.LoaderMode
import com.briletec.ui.utils.dpToPx
import com.briletec.ui.utils.receiver
import com.briletec.ui.utils.showActivity
import com.briletec.utils.ActivityUtils
import com.mellavex.android.R
import com.mellavex.android.adapters.AviaVariantsAdapter
import com.mellavex.android.databinding.AppBarRecyclerBinding
import com.mellavex.android.model.flights.AviaVariant
import com.mellavex.android.model.flights.EmptyTicketsModel
import com.mellavex.android.model.flights.SearchTicketsModel
import com.mellavex.android.presenters.AirTicketsPresenter
import com.mellavex.android.screens.ItemAction
import com.mellavex.android.screens.ProtectedActivity
import com.mellavex.android.views.AviaVariantView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import moxy.viewstate.strategy.StateStrategyType

class FlightTicketsActivity : ProtectedActivity<AppBarRecyclerBinding>(R.layout.activity_flight_tickets), AviaVariantView {

    /* Members */

    private lateinit var adapter: AviaVariantsAdapter
    @InjectPresenter lateinit var presenter: AirTicketsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        receiver(this::onReceive, "currency.salam.android.ACTION_EMPTY_TICKETS")
        // A selection broadcast without a "model" extra returns from the lambda and is ignored.
        receiver({ onTicketClick(ActivityUtils.getObject(it, "model") as AviaVariant? ?: return@receiver) }, "currency.salam.android.ACTION_SELECT_TICKET")
        // The adapter gets a lambda rather than a value, so it reads the presenter's current
        // isInProgress when it needs it. The presenter is read here, so it must already be
        // injected when super.onCreate returns, or the lateinit access throws.
        adapter = AviaVariantsAdapter(this, mutableListOf<AviaVariant>()) { presenter.isInProgress }.apply { header = presenter.search }
        binding.rvItems.adapter = adapter
        // The transparent 6dp dividers act only as spacing between items.
        binding.rvItems.addItemDecoration(
            RecyclerDividerDecoration(this, colorRes = android.R.color.transparent, size = dpToPx(6f))
        )
    }

    override fun init(items: List<AviaVariant>) {
        adapter.animateTo(items)
        // Invalidating the decorations after the list changes makes the dividers get recomputed
        // for the new items.
        binding.rvItems.invalidateItemDecorations()
    }

    override fun dismissAirProgress(isError: Boolean) {
        adapter.notifyHeaderChanged(ItemAction.COLLAPSE)
        // The footer is added only when loading ends with no items, and it records whether loading
        // ended in an error.
        if (adapter.items.size == 0) adapter.footer = EmptyTicketsModel(isError)
    }

    override fun showAirProgress() {
        adapter.notifyHeaderChanged(ItemAction.EXPAND)
        // Clearing the footer when a load starts removes the empty or error state left by the
        // previous attempt.
        adapter.footer = null
    }

    @StateStrategyType(value = ReplaceByTagStrategy::class, tag = "TAG_PROGRESS")
    override fun showProgress(mode: LoaderMode) = super<AviaVariantView>.showProgress(mode)

    @StateStrategyType(value = ReplaceByTagStrategy::class, tag = "TAG_PROGRESS")
    override fun dismissProgress() = super<AviaVariantView>.dismissProgress()

    /* Data */

    private fun onReceive(intent: Intent?) {
        // An empty-tickets broadcast with error=true retries the load. Any other broadcast,
        // including one with a null intent, closes the screen.
        if (intent != null && intent.getBooleanExtra("error", false)) presenter.loadTickets()
        else onBackPressed()
    }

    private fun onTicketClick(variant: AviaVariant) {
        // The search goes along with the variant so the next screen has both.
        val bundle = ActivityUtils.bundle("model" to variant, "search" to presenter.search)
        // With FLAG_ACTIVITY_CLEAR_TOP, if FlightTicketActivity is already in the task, Android
        // closes the activities above it instead of stacking another copy.
        showActivity(FlightTicketActivity::class, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP, -1)
    }

    /* Presenter */

    @ProvidePresenter
    fun providePresenter(): AirTicketsPresenter {
        // A missing "model" extra throws here, before the presenter is created.
        return AirTicketsPresenter(ActivityUtils.getObject<SearchTicketsModel>(intent, "model")!!)
    }

}
