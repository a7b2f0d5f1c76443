/*
 * Shows an empty-tickets card for an EmptyTicketsModel. Tapping its action button broadcasts a
 * local event that carries whether this card stands for an error case.
 */
package com.mellavex.android.adapters.holders

import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.briletec.ui.utils.sendLocalBroadcast
import com.briletec.utils.bundle
import com.mellavex.android.R
import com.mellavex.android.databinding.EmptyTicketsBinding
import com.mellavex.android.model.flights.EmptyTicketsModel

class EmptyTicketsHolder(parent: ViewGroup)
    : BindingViewHolder<EmptyTicketsBinding>(parent, R.layout.item_empty_tickets) {

    init {
        // The listener casts the holder's item when the tap happens, so it reports the model from
        // the latest update rather than the one present at construction.
        binding.actionButton.setOnClickListener {
            context.sendLocalBroadcast("currency.salam.android.ACTION_EMPTY_TICKETS",
                    bundle("error" to (item as EmptyTicketsModel).isError))
        }
    }

    override fun update(item: Any) {
        super.update(item)
        binding.emptyTickets = item as EmptyTicketsModel
        binding.executePendingBindings()
    }
}
