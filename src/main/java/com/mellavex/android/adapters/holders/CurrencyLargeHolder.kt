/*
 * Draws a large, selectable currency card. Each bind compares the bound CurrencyModel id with
 * selected() and switches the card, code text and symbol between a highlighted style and a plain
 * style. Taps forward the id to changeSelected.
 */
package com.mellavex.android.adapters.holders

import android.content.res.ColorStateList
import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.briletec.ui.utils.color
import com.briletec.ui.utils.drawable
import com.mellavex.android.R
import com.mellavex.android.databinding.CurrencyCardBinding
import com.mellavex.android.model.transfer.CurrencyModel
import com.mellavex.android.screens.ItemAction

class CurrencyLargeHolder(
    parent: ViewGroup, private val selected: () -> Int,
    private val changeSelected: (Int) -> Unit
) : BindingViewHolder<CurrencyCardBinding>(parent, R.layout.item_currency_large) {

    init {
        binding.currencyCard.setOnClickListener {
            // Sends 1 when no currency is bound.
            changeSelected(binding.currency?.id ?: 1)
        }
    }

    private fun updateAll(item: Any) {
        binding.currency = item as CurrencyModel
        binding.executePendingBindings()
        // A null id becomes -1. For example, if selected() returns 3, only the card whose id is 3
        // is highlighted.
        val isSelected = selected() == (binding.currency?.id ?: -1)
        binding.currencyCard.setCardBackgroundColor(ColorStateList.valueOf(
            color(if (isSelected) R.color.primary else R.color.white)))
        binding.codeText.setTextColor(ColorStateList.valueOf(
            color(if (isSelected) R.color.white else R.color.gray5)))
        // When selected, the symbol is a white circle with primary text; otherwise it is a primary
        // circle with white text.
        binding.tvSymbol.background = drawable(if (isSelected) R.drawable.circle_solid_white else R.drawable.circle_primary)
        binding.tvSymbol.setTextColor(color(if (isSelected) R.color.primary else R.color.white))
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
