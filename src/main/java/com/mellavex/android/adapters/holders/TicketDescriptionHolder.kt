/*
 * Shows one flight Direction of a ticket. The row at adapter position 0 is treated as the outbound
 * leg and any other position as the return leg. Baggage visibility is checked with baggageIsHidden
 * on every bind.
 */
package com.mellavex.android.adapters.holders

import android.view.View
import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.briletec.ui.utils.string
import com.mellavex.android.R
import com.mellavex.android.databinding.SegmentBindingBase
import com.mellavex.android.model.flights.Direction
import com.mellavex.android.screens.ItemAction

class TicketDescriptionHolder(parent: ViewGroup, val baggageIsHidden: () -> Boolean) : BindingViewHolder<SegmentBindingBase>(parent, R.layout.item_ticket_descr) {

    private fun updateAll(item: Any) {
        binding.direction = item as Direction
        // Position 0 gets the "there" label and arrow; any other position, such as 1, gets re_turn
        // and the back arrow.
        binding.tvThere.setText(string(if (adapterPosition == 0) R.string.there else R.string.re_turn))
        binding.arrowImage.setImageResource(if (adapterPosition == 0) R.drawable.avia_arrow_there else R.drawable.avia_arrow_back)
        binding.executePendingBindings()
        binding.tvBaggage.visibility = if (baggageIsHidden()) View.GONE else View.VISIBLE
        // When baggage is hidden, the baggage view is GONE and frees its space, while the divider
        // is INVISIBLE and keeps its space.
        binding.dividerWay.visibility = if (baggageIsHidden()) View.INVISIBLE else View.VISIBLE
    }

    override fun update(item: Any) {
        super.update(item)
        updateAll(item)
    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        if (payloads.contains(ItemAction.UPDATE)) updateAll(item)
    }
}
