/*
 * Lists flight offers as AviaOfferHolder rows with single selection. Each row reads the current id
 * through selectedId. Choosing a row reports its id through select and then refreshes every row
 * with a SELECTED payload.
 */
package com.mellavex.android.adapters

import android.content.Context
import android.view.ViewGroup
import app.ui.list.adapters.AnimatedListAdapter
import com.mellavex.android.adapters.holders.AviaOfferHolder
import com.mellavex.android.model.flights.AviaVariant
import com.mellavex.android.screens.ItemAction

class AviaVariantListAdapter(context: Context, items: List<AviaVariant>, val selectedId: () -> Long, val select: (Long) -> Unit) :
    AnimatedListAdapter<AviaVariant>(context, items) {
    /**
     * Offers are matched by formatted price, not by an id, so two offers with the same price text
     * count as one item and get UPDATE.
     */
    override fun sameItems(oldItem: AviaVariant, newItem: AviaVariant): List<ItemAction>? {

        if (oldItem.priceFormatted == newItem.priceFormatted) return listOf(
            ItemAction.UPDATE
        )
        return null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AviaOfferHolder {
        return AviaOfferHolder(parent, selectedId) {
            select(it)
            // The whole range is refreshed because the adapter doesn't track which position held
            // the earlier selection.
            notifyItemRangeChanged(0, itemCount,
                ItemAction.SELECTED
            )
        }
    }
}
