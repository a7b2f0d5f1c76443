/*
 * Shows AirportModel entries in an animated list of AirportHolder rows, and treats two airports
 * with the same id as one entry when the list changes.
 */
package com.mellavex.android.adapters

import android.content.Context
import android.view.ViewGroup
import app.ui.list.adapters.AnimatedListAdapter
import com.mellavex.android.adapters.holders.AirportHolder
import com.mellavex.android.model.flights.AirportModel
import com.mellavex.android.screens.ItemAction

class AirportListAdapter(context: Context, items: List<AirportModel>) :
    AnimatedListAdapter<AirportModel>(context, items) {
    /**
     * Matching ids, such as 7 in both the old and new list, give a single UPDATE payload; any
     * other pair returns null.
     */
    override fun sameItems(oldItem: AirportModel, newItem: AirportModel): List<ItemAction>? {

        if (oldItem.id == newItem.id) return listOf(
            ItemAction.UPDATE
        )
        return null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AirportHolder {
        return AirportHolder(parent)
    }
}
