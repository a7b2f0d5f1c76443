/*
 * Shows a list of AviaOrderModel items through the animated list base and gives every row a
 * MyTicketHolder, whatever its view type.
 */
package com.mellavex.android.adapters

import android.content.Context
import android.view.ViewGroup
import app.ui.list.adapters.AnimatedListAdapter
import com.mellavex.android.adapters.holders.MyTicketHolder
import com.mellavex.android.model.flights.AviaOrderModel

class AviaOrderAdapter(
    context: Context,
    items: List<AviaOrderModel>
) : AnimatedListAdapter<AviaOrderModel>(context, items) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyTicketHolder {
        return MyTicketHolder(parent)
    }
}
