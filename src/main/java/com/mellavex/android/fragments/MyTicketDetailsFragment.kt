/*
 * Shows one flight order taken from the fragment's arguments. It builds a single mixed list of the
 * order's passengers followed by its flights and gives it to AviaOrderMixedAdapter, with the order
 * itself as the header. Rows are spaced by transparent 6dp dividers.
 */
package com.mellavex.android.fragments

import android.os.Bundle
import app.ui.decor.RecyclerDividerDecoration
import com.briletec.ui.utils.dpToPx
import com.briletec.utils.ActivityUtils
import com.mellavex.android.R
import com.mellavex.android.adapters.AviaOrderMixedAdapter
import com.mellavex.android.databinding.RecyclerListBinding
import com.mellavex.android.model.flights.AviaOrderModel
import com.mellavex.android.presenters.MyTicketDetailsPresenter
import com.mellavex.android.views.StatusView
import moxy.presenter.InjectPresenter

class MyTicketDetailsFragment : ToolbarFragment<RecyclerListBinding>(R.layout.fragment_my_ticket_details), StatusView {
    @InjectPresenter
    lateinit var presenter: MyTicketDetailsPresenter

    private lateinit var adapter: AviaOrderMixedAdapter

    /**
     * The order is read again from the arguments on every access. The !! throws
     * NullPointerException if getObject returns null for "model".
     */
    private val ticket get() = ActivityUtils.getObject<AviaOrderModel>(arguments, "model")!!

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Passengers first, then flights
        val list = mutableListOf<Any>()
        list.addAll(ticket.users)
        list.addAll(ticket.flights)
        // context!! throws if the fragment is not attached to a context when this runs.
        adapter = AviaOrderMixedAdapter(context!!, list)
        adapter.setHeader(ticket)
        binding.rvItems.adapter = adapter

        // The transparent colour makes each divider pure spacing, dpToPx(6f) pixels tall.
        binding.rvItems.addItemDecoration(RecyclerDividerDecoration(context!!, colorRes = android.R.color.transparent, size = dpToPx(6f)))
    }
}
