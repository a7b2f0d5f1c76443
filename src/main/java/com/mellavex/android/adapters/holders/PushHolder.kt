/*
 * Binds a MessageModel into a push message row. A plain update always binds the model; a partial
 * update binds it only when the payloads include ItemAction.UPDATE.
 */
package com.mellavex.android.adapters.holders

import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.mellavex.android.R
import com.mellavex.android.databinding.MessageBinding
import com.mellavex.android.model.MessageModel
import com.mellavex.android.screens.ItemAction

class PushHolder(parent: ViewGroup) : BindingViewHolder<MessageBinding>(parent, R.layout.item_push) {

    private fun updateAll(item: Any) {
        binding.model = item as MessageModel
        // Runs the pending binding now instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    override fun update(item: Any) {
        super.update(item)
        updateAll(item)
    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        if (payloads.contains(ItemAction.UPDATE)) updateAll(item)
    }
}
