/*
 * Binds an AviaFlightModel to a ticket description row. It rebinds fully on a plain bind, and on a
 * partial bind only when the payloads include UPDATE.
 */
package com.mellavex.android.adapters.holders

import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.mellavex.android.R
import com.mellavex.android.databinding.AviaFlightItemBinding
import com.mellavex.android.model.flights.AviaFlightModel
import com.mellavex.android.screens.ItemAction

class TicketDescrHolder(parent: ViewGroup) :
    BindingViewHolder<AviaFlightItemBinding>(parent, R.layout.item_my_ticket_descr) {

    private fun updateAll(item: Any) {
        // Any other item type throws ClassCastException. The binding is executed at once, so the
        // row shows the new flight immediately.
        binding.flight = item as AviaFlightModel
        binding.executePendingBindings()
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
