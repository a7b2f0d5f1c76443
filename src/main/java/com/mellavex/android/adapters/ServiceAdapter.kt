/*
 * Lists ServiceModel entries and draws each one with a ServiceHolder.
 */
package com.mellavex.android.adapters

import android.content.Context
import android.view.ViewGroup
import app.ui.list.adapters.AnimatedListAdapter
import com.mellavex.android.adapters.holders.ServiceHolder
import com.mellavex.android.model.ServiceModel
import com.mellavex.android.screens.ItemAction

class ServiceAdapter(context: Context, items: List<ServiceModel>) : AnimatedListAdapter<ServiceModel>(context, items) {

    // Empties the list at once, without animation
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Every position reports type 7, so all rows share a single holder type.
     */
    override fun getItemViewType(position: Int): Int {
        return 7
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceHolder {
        return ServiceHolder(parent)
    }

    /**
     * Services match by iconId and are then updated in place. Different icons make distinct rows.
     */
    override fun sameItems(oldItem: ServiceModel, newItem: ServiceModel): List<ItemAction?>? {
        return if (oldItem.iconId == newItem.iconId) listOf(ItemAction.UPDATE) else null
    }
}
