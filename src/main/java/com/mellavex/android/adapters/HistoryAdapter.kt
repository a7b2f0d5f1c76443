package com.mellavex.android.adapters

import android.content.Context
import android.view.ViewGroup
import app.databinding.BindingViewHolder
import app.ui.list.adapters.AnimatedListAdapter
import com.mellavex.android.adapters.holders.HistoryHolder
import com.mellavex.android.model.user.OperationModel
import com.mellavex.android.screens.ItemAction

// The operations of the history screen; an operation is the same item when its id and type are
class HistoryAdapter(context: Context, items: List<OperationModel>) :
    AnimatedListAdapter<OperationModel>(context, items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> = HistoryHolder(parent)

    override fun sameItems(oldItem: OperationModel, newItem: OperationModel): List<ItemAction>? =
        if (oldItem.id == newItem.id && oldItem.type == newItem.type) listOf(ItemAction.UPDATE) else null
}
