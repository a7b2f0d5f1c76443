package com.mellavex.android.adapters

import android.content.Context
import android.view.ViewGroup
import app.databinding.BindingViewHolder
import app.ui.adapter.ItemHolder
import app.ui.list.adapters.AnimatedListAdapter
import com.mellavex.android.adapters.holders.HistoryHolder
import com.mellavex.android.model.user.OperationModel
import com.mellavex.android.screens.ItemAction

// The operations of the history screen; an operation is the same item when its id and type are.
// Binding the last item asks for the next page.
class HistoryAdapter(context: Context, items: List<OperationModel>) :
    AnimatedListAdapter<OperationModel>(context, items) {

    var onLastItemBound: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> = HistoryHolder(parent)

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (position == itemCount - 1) onLastItemBound?.invoke()
    }

    override fun sameItems(oldItem: OperationModel, newItem: OperationModel): List<ItemAction>? =
        if (oldItem.id == newItem.id && oldItem.type == newItem.type) listOf(ItemAction.UPDATE) else null
}
