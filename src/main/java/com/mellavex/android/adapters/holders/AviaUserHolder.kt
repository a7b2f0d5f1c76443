/*
 * Binds one traveller model to its row. A full bind always rebinds, and a partial bind rebinds
 * only when the payloads include UPDATE.
 */
package com.mellavex.android.adapters.holders

import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.mellavex.android.R
import com.mellavex.android.databinding.AviaUserBinding
import com.mellavex.android.model.flights.AviaUserModel
import com.mellavex.android.screens.ItemAction

class AviaUserHolder(parent: ViewGroup) : BindingViewHolder<AviaUserBinding>(parent, R.layout.item_avia_user) {

    private fun updateAll(item: Any) {
        binding.aviaUser = item as AviaUserModel
        // Flushes at once so the row shows this model before layout, not on the next frame.
        binding.executePendingBindings()
    }

    override fun update(item: Any) {
        super.update(item)
        updateAll(item)
    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        if (payloads.contains(ItemAction.UPDATE))
            updateAll(item)
    }

}
