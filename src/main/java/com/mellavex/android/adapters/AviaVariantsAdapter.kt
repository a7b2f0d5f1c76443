/*
 * Displays flight variants in a list that has a header and a footer. onCreateViewHolder picks a
 * holder by view type. The footer type gets the empty-tickets holder. The header type gets a
 * header holder, which receives the isInProgress lambda so it can check progress whenever it needs
 * to. Every other type gets a ticket holder.
 */
package com.mellavex.android.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.BindingViewHolder
import app.databinding.recycler.adapters.FooterAdapter
import com.mellavex.android.adapters.holders.EmptyTicketsHolder
import com.mellavex.android.adapters.holders.TicketHolder
import com.mellavex.android.adapters.holders.TicketsHeaderHolder
import com.mellavex.android.model.flights.AviaVariant
import com.mellavex.android.model.flights.EmptyTicketsModel
import com.mellavex.android.model.flights.SearchTicketsModel
import com.mellavex.android.screens.ItemAction

class AviaVariantsAdapter(
    context: Context,
    items: List<AviaVariant>,
    val isInProgress: () -> Boolean,
) : FooterAdapter<AviaVariant, SearchTicketsModel, EmptyTicketsModel>(context, items) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        return when (viewType) {
            TYPE_FOOTER -> EmptyTicketsHolder(parent)
            TYPE_HEADER -> TicketsHeaderHolder(parent, isInProgress)
            else -> TicketHolder(parent)
        }
    }

    /**
     * Two variants with the same variantId count as the same row and return an UPDATE action. Any
     * other pair returns null.
     */
    override fun sameItems(oldItem: AviaVariant, newItem: AviaVariant): List<ItemAction>? =
        if (oldItem.variantId == newItem.variantId) listOf(ItemAction.UPDATE) else null

}
