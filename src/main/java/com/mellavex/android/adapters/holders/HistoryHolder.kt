/*
 * Binds an OperationModel to a history row. When the row is tapped through setOnGroupSingleTap, it
 * sends a local broadcast carrying the holder's item as its "model" extra.
 */
package com.mellavex.android.adapters.holders

import android.content.Intent
import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.briletec.ui.utils.sendLocalBroadcast
import com.briletec.ui.utils.setOnGroupSingleTap
import com.mellavex.android.R
import com.mellavex.android.databinding.OperationItemBinding
import com.mellavex.android.model.user.OperationModel
import com.mellavex.android.screens.ItemAction

class HistoryHolder(parent: ViewGroup) :
    BindingViewHolder<OperationItemBinding>(parent, R.layout.item_history) {
    init {
        itemView.setOnGroupSingleTap(200L) {
            // The item property is cast at tap time, not when the listener is set. So the
            // broadcast carries whatever item the holder has then, and any other type throws
            // ClassCastException.
            context.sendLocalBroadcast(
                Intent("currency.salam.android.ACTION_HISTORY_ITEM_SELECT")
                    .putExtra("model", item as OperationModel)
            )
        }
    }

    override fun update(item: Any) {
        super.update(item)
        binding.operation = item as OperationModel
        binding.executePendingBindings()
    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        if (payloads.contains(ItemAction.UPDATE)) {
            binding.operation = item as OperationModel
            binding.executePendingBindings()
        }
    }
}
