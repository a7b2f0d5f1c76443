/*
 * Shows a logo header above LanguageModel choices and holds the chosen id in selected. Each row
 * reads and writes selected through lambdas, so a tap runs the setter.
 */
package com.mellavex.android.adapters

import android.content.Context
import android.view.ViewGroup
import app.databinding.BindingViewHolder
import app.databinding.recycler.adapters.FooterAdapter
import com.mellavex.android.adapters.holders.LanguageHolder
import com.mellavex.android.adapters.holders.LogoHolder
import com.mellavex.android.model.utils.LanguageModel
import com.mellavex.android.screens.ItemAction

class LanguageAdapter(context: Context, items: List<LanguageModel>) : FooterAdapter<LanguageModel, Any, Unit>(context, items) {
    /**
     * -1 means nothing is chosen. Any assignment re-notifies every position with the SELECTED
     * payload so that each row redraws against the new value.
     */
    var selected: Int = -1
        set(value) {
            field = value
            notifyItemRangeChanged(0, itemCount, ItemAction.SELECTED)
        }

    /**
     * Null when nothing is chosen or when no item has the selected id.
     */
    val selectedItem get() = items.firstOrNull { it.id == selected }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        return when(viewType) {
            TYPE_HEADER-> LogoHolder(parent)
            else -> LanguageHolder(parent, { selected }, { selected = it })
        }
    }

    /**
     * Languages match by isoCode, not by id.
     */
    override fun sameItems(oldItem: LanguageModel, newItem: LanguageModel): List<ItemAction?>? =
        if (oldItem.isoCode == newItem.isoCode) listOf(ItemAction.UPDATE) else null
}
