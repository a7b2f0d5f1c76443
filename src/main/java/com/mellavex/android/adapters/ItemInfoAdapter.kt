/*
 * Lists ItemInfo entries, and isLargeItem picks for the whole list either LocationItemHolder rows
 * or LanguageHolder2 rows.
 */
package com.mellavex.android.adapters

import android.content.Context
import android.view.ViewGroup
import app.databinding.BindingViewHolder
import app.ui.list.adapters.AnimatedListAdapter
import com.mellavex.android.adapters.holders.LanguageHolder2
import com.mellavex.android.adapters.holders.LocationItemHolder
import com.mellavex.android.model.info.ItemInfo
import com.mellavex.android.screens.ItemAction

open class ItemInfoAdapter(
    context: Context,
    items: List<ItemInfo>,
    val isLargeItem: Boolean = false
) : AnimatedListAdapter<ItemInfo>(context, items) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        return if (isLargeItem) LocationItemHolder(parent) else LanguageHolder2(parent)
    }

    /**
     * Entries with equal ids are the same row and get an UPDATE action. Null marks them as
     * different.
     */
    override fun sameItems(oldItem: ItemInfo, newItem: ItemInfo): List<ItemAction>? =
        if (oldItem.id == newItem.id) listOf(ItemAction.UPDATE) else null
}
