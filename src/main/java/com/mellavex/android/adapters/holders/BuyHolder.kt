/*
 * Shows a flight variant with a buy button. A tap sends a local pay broadcast with no extras, so
 * the receiver of that action decides what to pay.
 */
package com.mellavex.android.adapters.holders

import android.content.Intent
import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.briletec.ui.utils.sendLocalBroadcast
import com.mellavex.android.R
import com.mellavex.android.databinding.AviaVariantBinding5
import com.mellavex.android.model.flights.AviaVariant

class BuyHolder(parent: ViewGroup) : BindingViewHolder<AviaVariantBinding5>(parent, R.layout.item_buy) {

    override fun update(item: Any) {
        super.update(item)
        binding.variant = item as AviaVariant
        binding.executePendingBindings()
    }

    init {
        // The listener is set once at creation and never reads the bound item.
        binding.actionButton.setOnClickListener {
            context.sendLocalBroadcast(Intent("currency.salam.android.ACTION_PAY"))
        }
    }

}
