/*
 * Binds a BaseAction to a row and passes the bound action to onItemClick on tap.
 */
package com.mellavex.android.adapters.holders

import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.mellavex.android.R
import com.mellavex.android.databinding.BaseActionBinding
import com.mellavex.android.model.utils.BaseAction

class ItemActionHolder(
    parent: ViewGroup,
    onItemClick: (BaseAction) -> Unit
) : BindingViewHolder<BaseActionBinding>(parent, R.layout.item_action) {
    init {
        // No callback is made while no action is bound.
        itemView.setOnClickListener { binding.action?.let(onItemClick) }
    }

    override fun update(item: Any) {
        super.update(item)
        binding.action = item as BaseAction
        binding.executePendingBindings()
    }
}
