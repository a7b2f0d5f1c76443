/*
 * Shows one flight variant and broadcasts it locally as the selected ticket when tapped. Full
 * binds always set the variant, and partial binds set it only for an UPDATE payload.
 */
package com.mellavex.android.adapters.holders

import android.content.Intent
import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.briletec.ui.utils.sendLocalBroadcast
import com.mellavex.android.R
import com.mellavex.android.databinding.AviaVariantBinding
import com.mellavex.android.model.flights.AviaVariant
import com.mellavex.android.screens.ItemAction

class TicketHolder(parent: ViewGroup)
    : BindingViewHolder<AviaVariantBinding>(parent, R.layout.item_ticket) {

    init {
        itemView.setOnClickListener {
            val intent = Intent("currency.salam.android.ACTION_SELECT_TICKET")
                    .putExtra("model", binding.variant)
            context.sendLocalBroadcast(intent)
        }
    }

    override fun update(item: Any) {
        super.update(item)
        binding.variant = item as AviaVariant
        binding.executePendingBindings()
    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        if (payloads.contains(ItemAction.UPDATE)) {
            binding.variant = item as AviaVariant
            binding.executePendingBindings()
        }
    }

}
