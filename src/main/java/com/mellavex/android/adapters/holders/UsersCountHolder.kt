/*
 * Shows a UsersCountModel after passing its animated flag to the count view. Full binds always
 * refresh, and partial binds refresh only for an UPDATE payload.
 */
package com.mellavex.android.adapters.holders

import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.mellavex.android.R
import com.mellavex.android.databinding.UsersCountBinding
import com.mellavex.android.model.info.UsersCountModel
import com.mellavex.android.screens.ItemAction

class UsersCountHolder(parent: ViewGroup)
    : BindingViewHolder<UsersCountBinding>(parent, R.layout.item_users_count) {

    private fun updateAll(item: Any?) {
        // If the item is not a UsersCountModel, the method returns before touching the binding, so
        // the cast below only ever sees a valid model.
        binding.countView.setAnimated((item as? UsersCountModel)?.animated ?: return)
        binding.usersCount = item as UsersCountModel
        binding.executePendingBindings()
    }

    override fun update(item: Any) {
        super.update(item)
        updateAll(item)
    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        if (payloads.contains(ItemAction.UPDATE)) {
            updateAll(item)
        }
    }

}
