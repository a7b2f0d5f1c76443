/*
 * Renders a selectable country card and reports taps through changeSelected with the bound item's
 * id. The highlight comes from the selected() callback, which is read again on every bind, so the
 * owning list decides what counts as selected and when rows are redrawn.
 */
package com.mellavex.android.adapters.holders

import android.content.res.ColorStateList
import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.briletec.ui.utils.color
import com.mellavex.android.R
import com.mellavex.android.databinding.ItemInfoCardBinding
import com.mellavex.android.model.info.ItemInfo
import com.mellavex.android.screens.ItemAction

class CountryHolder(
        parent: ViewGroup, private val selected: () -> Int,
        private val changeSelected: (Int) -> Unit
) : BindingViewHolder<ItemInfoCardBinding>(parent, R.layout.item_country) {

    init {
        binding.card.setOnClickListener {
            // When no item is bound yet, the id sent is 1.
            changeSelected(binding.itemInfo?.id ?: 1)
        }
    }

    private fun updateAll(item: Any) {
        binding.itemInfo = item as ItemInfo
        binding.executePendingBindings()
        // A null id compares as -1, so an unbound card is highlighted only if selected() returns
        // -1. The selected card gets a primary background and a white title; every other card gets
        // white and gray5.
        binding.card.setCardBackgroundColor(ColorStateList.valueOf(
                color(if (selected() == (binding.itemInfo?.id ?: -1)
                ) R.color.primary else R.color.white)))
        binding.titleText.setTextColor(ColorStateList.valueOf(
                color(if (selected() != (binding.itemInfo?.id ?: -1)
                ) R.color.gray5 else R.color.white)))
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
