/*
 * Lays out one AviaVariant, held as the footer, after a mixed list of passengers and Direction
 * entries. getItemViewType classifies each position through getModel, and onCreateViewHolder maps
 * that type to a holder.
 */
package com.mellavex.android.adapters

import android.content.Context
import android.view.ViewGroup
import app.databinding.BindingViewHolder
import app.databinding.recycler.adapters.FooterAdapter
import com.mellavex.android.adapters.holders.BuyHolder
import com.mellavex.android.adapters.holders.PassengerHolder
import com.mellavex.android.adapters.holders.TicketCheckingHolder
import com.mellavex.android.model.flights.AviaUserModel
import com.mellavex.android.model.flights.AviaVariant
import com.mellavex.android.model.flights.Direction

class AviaVariantAdapter(
    context: Context,
    items: List<Any>,
) : FooterAdapter<Any, Unit, AviaVariant>(
    context, items
) {
    /**
     * The last adapter position yields the footer, and every other position maps into items
     * through toItemsPosition. For example, with itemCount 4, position 3 returns footer.
     */
    private fun getModel(position: Int) = if (position == itemCount - 1) footer
        else items[toItemsPosition(position)]

    /**
     * AviaUserModel gives 1 and Direction gives 2. The footer and any other value fall back to the
     * base type, which onCreateViewHolder turns into a BuyHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val value = getModel(position)
        return when (value) {
            is AviaUserModel -> 1
            is Direction -> 2
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        return when (viewType) {
            1 -> PassengerHolder(parent)
            2 -> TicketCheckingHolder(parent)
            else -> BuyHolder(parent)
        }
    }

    companion object {
    }
}
