/*
 * Renders a mixed list of AviaUserModel rows and other items, with AviaOrderModel as the header
 * type of the footer base.
 */
package com.mellavex.android.adapters

import android.content.Context
import android.view.ViewGroup
import app.databinding.BindingViewHolder
import app.databinding.recycler.adapters.FooterAdapter
import com.mellavex.android.adapters.holders.AviaOrderHolder
import com.mellavex.android.adapters.holders.AviaUserHolder
import com.mellavex.android.adapters.holders.TicketDescrHolder
import com.mellavex.android.model.flights.AviaOrderModel
import com.mellavex.android.model.flights.AviaUserModel

class AviaOrderMixedAdapter(
    context: Context,
    items: List<Any>,
) : FooterAdapter<Any, AviaOrderModel, Unit>(
    context, items
) {
    override fun getItemViewType(position: Int): Int {
        var viewType = super.getItemViewType(position)
        // A base type of 0 is refined by the item's class: an AviaUserModel gives 1 and anything
        // else gives 2. Other base types, such as the header's, pass through unchanged.
        if (viewType == 0) {
            viewType = when (items[toItemsPosition(position)]) {
                is AviaUserModel -> 1
                else -> 2
            }
        }
        return viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        return when (viewType) {
            TYPE_HEADER -> AviaOrderHolder(parent)
            1 -> AviaUserHolder(parent)
            else -> TicketDescrHolder(parent)
        }
    }

    companion object {
    }
}
