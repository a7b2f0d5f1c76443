/*
 * Lists flight directions, each row using a description holder. The footer view type uses a ticket
 * footer holder. Rows are matched by directionId.
 */
package com.mellavex.android.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.BindingViewHolder
import app.databinding.recycler.adapters.FooterAdapter
import com.mellavex.android.adapters.holders.TicketDescriptionHolder
import com.mellavex.android.adapters.holders.TicketFooterHolder
import com.mellavex.android.model.flights.AviaVariantDescr
import com.mellavex.android.model.flights.Direction
import com.mellavex.android.screens.ItemAction

class DirectionsAdapter(
    context: Context,
    items: List<Direction>,
) : FooterAdapter<Direction, Any, AviaVariantDescr>(context, items) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        return if (viewType == TYPE_FOOTER) {
            TicketFooterHolder(parent)
        } else {
            // The holder receives a lambda, not a value, so it reads the footer's allVariants at
            // the moment it asks. A null footer, a null list or an empty list all give false.
            TicketDescriptionHolder(parent) { footer?.allVariants?.isNotEmpty() == true }
        }
    }

    override fun sameItems(oldItem: Direction, newItem: Direction): List<ItemAction>? =
        if (oldItem.directionId == newItem.directionId) listOf(ItemAction.UPDATE) else null

}
