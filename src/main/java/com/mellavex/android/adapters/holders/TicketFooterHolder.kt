/*
 * Footer for an AviaVariantDescr with a pay button that broadcasts a local action, and a nested
 * list for picking one variant. The chosen id lives on the bound item, not in the nested adapter.
 */
package com.mellavex.android.adapters.holders

import android.content.Intent
import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.briletec.ui.utils.sendLocalBroadcast
import com.mellavex.android.R
import com.mellavex.android.adapters.AviaVariantListAdapter
import com.mellavex.android.databinding.TicketFooterBinding
import com.mellavex.android.model.flights.AviaVariant
import com.mellavex.android.model.flights.AviaVariantDescr
import com.mellavex.android.screens.ItemAction

class TicketFooterHolder(parent: ViewGroup)
    : BindingViewHolder<TicketFooterBinding>(parent, R.layout.item_ticket_footer) {

    init {
        binding.button.setOnClickListener {
            context.sendLocalBroadcast(Intent("currency.salam.android.ACTION_PAY"))
        }

        binding.progress.show()

        val tickets = arrayListOf<AviaVariant>()

        // The selected-id getter and setter read the holder's current item each time they run, so
        // the nested list follows whichever AviaVariantDescr is bound. Setting an id also
        // invalidates this binding so the footer redraws.
        binding.rvItems.adapter = AviaVariantListAdapter(context, tickets,
                { (item as AviaVariantDescr).selectedId },
                {
                    (item as AviaVariantDescr).selectedId = it
                    binding.invalidateAll()
                })
    }

    override fun update(item: Any) {
        super.update(item)
        binding.variant = item as AviaVariantDescr
        binding.executePendingBindings()
    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        if (payloads.contains(ItemAction.UPDATE)) {
            binding.variant = item as AviaVariantDescr
            binding.executePendingBindings()

            // After an UPDATE payload, every nested row gets the same payload, so its selection
            // mark is re-evaluated against the new item.
            binding.rvItems.adapter?.let { it.notifyItemRangeChanged(0, it.itemCount, ItemAction.UPDATE) }
        }
    }

}
