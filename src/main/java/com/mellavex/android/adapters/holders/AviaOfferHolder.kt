/*
 * Shows one flight variant as a card with a selection tick. The holder reads the current selection
 * through the selectedId lambda and reports taps through select, so the caller owns the selection
 * state. A SELECTED payload only redraws the tick, while UPDATE rebinds the whole card.
 */
package com.mellavex.android.adapters.holders

import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import com.briletec.ui.utils.drawable
import app.databinding.BindingViewHolder
import com.mellavex.android.R
import com.mellavex.android.databinding.AviaVariantBinding4
import com.mellavex.android.model.flights.AviaVariant
import com.mellavex.android.screens.ItemAction

class AviaOfferHolder(
    parent: ViewGroup,
    val selectedId: () -> Long,
    select: (Long) -> Unit
) : BindingViewHolder<AviaVariantBinding4>(parent, R.layout.item_avia_offer) {

    init {
        // Lets links inside the info text respond to taps instead of being only styled text.
        binding.tvInfo.movementMethod = LinkMovementMethod()
        binding.card.setOnClickListener {
            select((item as AviaVariant).variantId)
        }
    }

    private fun updateSelected() {
        // The ids are compared on every call, so after the caller changes its selection a SELECTED
        // payload is enough to swap the tick.
        binding.ivSelected.background = drawable(
            if (selectedId() == (item as AviaVariant).variantId) R.drawable.ic_tickets_block_tariff_choose
            else R.drawable.ic_tickets_block_tariff
        )
    }

    override fun update(item: Any) {
        super.update(item)
        binding.variant = item as AviaVariant
        binding.executePendingBindings()
        updateSelected()
    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        if (payloads.contains(ItemAction.SELECTED)) updateSelected()
        if (payloads.contains(ItemAction.UPDATE)) {
            binding.variant = item as AviaVariant
            binding.executePendingBindings()
            updateSelected()
        }
    }

}
