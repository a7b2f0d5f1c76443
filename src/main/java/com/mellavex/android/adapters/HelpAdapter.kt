/*
 * Lists HelpModel entries below a header. Each entry sits in a HelpHolder that reports expand
 * changes back through onStateChanged, so expanding one entry collapses the others.
 */
package com.mellavex.android.adapters

import android.content.Context
import android.view.ViewGroup
import app.databinding.BindingViewHolder
import app.databinding.recycler.adapters.FooterAdapter
import com.mellavex.android.adapters.holders.HelpHeaderHolder
import com.mellavex.android.adapters.holders.HelpHolder
import com.mellavex.android.model.HelpModel
import com.mellavex.android.screens.ItemAction

class HelpAdapter(
    context: Context,
    items: List<HelpModel>
) : FooterAdapter<HelpModel, Any, Unit>(context, items) {

    // Keeps only one item expanded: collapses every other expanded item.
    private fun onStateChanged(changedItem: HelpModel) {
        // A collapse needs no follow-up, since it cannot leave two entries open.
        if (!changedItem.expand) return
        for (i in 0 until items.size) {
            val item = items[i]
            if (item != changedItem && item.expand) {
                item.expand = false
                // toNotifyPosition turns the item index into its adapter position, past the
                // header, and COLLAPSE is passed as the rebind payload for that row.
                notifyItemChanged(toNotifyPosition(i), ItemAction.COLLAPSE)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        return when (viewType) {
            TYPE_HEADER-> HelpHeaderHolder(parent)
            else -> HelpHolder(parent, this::onStateChanged)
        }
    }
}
