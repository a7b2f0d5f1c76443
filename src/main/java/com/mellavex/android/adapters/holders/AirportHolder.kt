/*
 * Binds an AirportModel to an airport row. On tap, it sends a local broadcast whose "model" extra
 * is the bound model.
 */
package com.mellavex.android.adapters.holders

import android.content.Intent
import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.briletec.ui.utils.sendLocalBroadcast
import com.mellavex.android.R
import com.mellavex.android.databinding.AirportItemBinding
import com.mellavex.android.model.flights.AirportModel
import com.mellavex.android.screens.ItemAction

class AirportHolder(parent: ViewGroup) :
    BindingViewHolder<AirportItemBinding>(parent, R.layout.item_airport) {

    init {
        itemView.setOnClickListener {
            // binding.model is read when the row is tapped, so the extra carries whatever model
            // was bound last.
            this@AirportHolder.context.sendLocalBroadcast(
                Intent("currency.salam.android.ACTION_CITY_SELECT")
                    .putExtra("model", binding.model)
            )
        }
    }

    override fun update(item: Any) {
        super.update(item)
        binding.model = item as AirportModel
        binding.executePendingBindings()
    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        // Payloads without UPDATE leave the row as it is, and a non-AirportModel item throws
        // ClassCastException.
        if (payloads.contains(ItemAction.UPDATE)) {
            binding.model = item as AirportModel
            binding.executePendingBindings()
        }
    }
}
