/*
 * Binds a flight Direction into a ticket-checking segment row. A full update always rebinds; a
 * payload update rebinds only for ItemAction.UPDATE.
 */
package com.mellavex.android.adapters.holders

import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.mellavex.android.R
import com.mellavex.android.databinding.BaseSegmentBinding
import com.mellavex.android.model.flights.Direction
import com.mellavex.android.screens.ItemAction

class TicketCheckingHolder(parent: ViewGroup) : BindingViewHolder<BaseSegmentBinding>(parent, R.layout.item_ticket_checking) {

    private fun updateAll(item: Any) {
        binding.direction = item as Direction
        binding.executePendingBindings()
    }

    override fun update(item: Any) {
        super.update(item)
        updateAll(item)
    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        // Any other payload leaves the row as it was.
        if (payloads.contains(ItemAction.UPDATE)) updateAll(item)
    }

}
