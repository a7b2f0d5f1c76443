/*
 * Shows BaseAction entries in an animated list, building an ItemActionHolder for each row and
 * passing it the click callback given to the constructor.
 */
package com.mellavex.android.adapters

import android.content.Context
import android.view.ViewGroup
import app.ui.list.adapters.AnimatedListAdapter
import com.mellavex.android.adapters.holders.ItemActionHolder
import com.mellavex.android.model.utils.BaseAction

class ActionListAdapter(context: Context, items: List<BaseAction>, private val onItemClick: (BaseAction) -> Unit) :
    AnimatedListAdapter<BaseAction>(context, items) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemActionHolder(parent, onItemClick)
}
