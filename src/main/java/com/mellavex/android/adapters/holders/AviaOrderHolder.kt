/*
 * Shows a flight order row. Both update paths cast the item to AviaOrderModel and push it into the
 * binding. A payload update rebinds only when ItemAction.UPDATE is among the payloads.
 */
package com.mellavex.android.adapters.holders

import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.mellavex.android.R
import com.mellavex.android.databinding.AviaOrderItemBinding
import com.mellavex.android.model.flights.AviaOrderModel
import com.mellavex.android.screens.ItemAction

class AviaOrderHolder(parent: ViewGroup) : BindingViewHolder<AviaOrderItemBinding>(parent, R.layout.item_road_receipt) {

    private fun updateAll(item: Any) {
        binding.model = item as AviaOrderModel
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
