/*
 * Binds one traveller model to the passenger layout. A full bind always redraws, and a partial
 * bind redraws only on an UPDATE payload.
 */
package com.mellavex.android.adapters.holders

import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.mellavex.android.R
import com.mellavex.android.databinding.AviaUserBinding2
import com.mellavex.android.model.flights.AviaUserModel
import com.mellavex.android.screens.ItemAction

class PassengerHolder(parent: ViewGroup) : BindingViewHolder<AviaUserBinding2>(parent, R.layout.item_passenger) {

    private fun updateAll(item: Any) {
        binding.user = item as AviaUserModel
        // Flushes at once so the row shows the new model before layout rather than on the next
        // frame.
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
