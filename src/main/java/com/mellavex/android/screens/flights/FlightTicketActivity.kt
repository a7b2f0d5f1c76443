package com.mellavex.android.screens.flights

import android.content.Intent
import android.os.Bundle
import app.ui.decor.RecyclerDividerDecoration
import com.briletec.ui.utils.dpToPx
import com.briletec.ui.utils.receiver
import com.briletec.ui.utils.showActivity
import com.briletec.utils.ActivityUtils
import com.briletec.utils.bundle
import com.mellavex.android.R
import com.mellavex.android.adapters.DirectionsAdapter
import com.mellavex.android.databinding.ToolbarListBinding
import com.mellavex.android.model.flights.AviaVariant
import com.mellavex.android.model.flights.AviaVariantDescr
import com.mellavex.android.model.flights.Direction
import com.mellavex.android.model.flights.SearchTicketsModel
import com.mellavex.android.presenters.TicketPresenter
import com.mellavex.android.screens.ItemAction
import com.mellavex.android.screens.ProtectedActivity
import com.mellavex.android.views.AviaTicketView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

// A found variant: its flights and fares; the buy button leads to the passengers' data
class FlightTicketActivity : ProtectedActivity<ToolbarListBinding>(R.layout.activity_flight_ticket), AviaTicketView {

    @InjectPresenter
    lateinit var presenter: TicketPresenter

    @ProvidePresenter
    fun providePresenter(): TicketPresenter = TicketPresenter(
        ActivityUtils.getObject<AviaVariant>(intent, "model")!!,
        ActivityUtils.getObject<SearchTicketsModel>(intent, "search")!!
    )

    private lateinit var adapter: DirectionsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = presenter.search.directionToTitle

        adapter = DirectionsAdapter(this, mutableListOf())
        binding.list.adapter = adapter
        binding.list.addItemDecoration(
            RecyclerDividerDecoration(this, colorRes = android.R.color.transparent, size = dpToPx(6f))
        )

        receiver({ onBuyClick() }, "currency.salam.android.ACTION_PAY")
    }

    override fun init(direction: List<Direction>) {
        adapter.animateTo(direction)
    }

    override fun initTicket(ticket: AviaVariantDescr) {
        adapter.footer = ticket
        // the flights hide their baggage once the fares show it
        adapter.notifyItemRangeChanged(0, adapter.items.size, ItemAction.UPDATE)
    }

    private fun onBuyClick() {
        val options = bundle("model" to presenter.ticket.selectedVariant, "search" to presenter.search)
        showActivity(PersonFlightDataActivity::class, options, Intent.FLAG_ACTIVITY_CLEAR_TOP, -1)
    }
}
