/*
 * Binds one bank helper model into its row. A full bind always redraws, and a partial bind redraws
 * only on an UPDATE payload.
 */
package com.mellavex.android.adapters.holders

import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.mellavex.android.R
import com.mellavex.android.databinding.BankItemBinding2
import com.mellavex.android.model.helper.BankHelper
import com.mellavex.android.screens.ItemAction

class BankHolder(parent: ViewGroup) : BindingViewHolder<BankItemBinding2>(parent, R.layout.item_bank) {


    private fun updateAll(item: Any) {
        // The cast throws if the adapter gives this holder any other item type.
        binding.bank = item as BankHelper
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
