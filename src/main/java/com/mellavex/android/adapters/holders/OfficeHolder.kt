/*
 * Shows one office from a bank model. A tap on the container broadcasts the office select action
 * with that model. A full bind always redraws, and a partial bind redraws only on an UPDATE
 * payload.
 */
package com.mellavex.android.adapters.holders

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.briletec.ui.utils.sendLocalBroadcast
import com.mellavex.android.R
import com.mellavex.android.databinding.BankItemBinding
import com.mellavex.android.model.info.BankModel
import com.mellavex.android.screens.ItemAction

class OfficeHolder(parent: ViewGroup) : BindingViewHolder<BankItemBinding>(parent, R.layout.item_office) {

    private fun onItemClick(view: View) {
        // While no model is bound, nothing is sent, so a tap before the first bind does nothing.
        binding.bank?.also {
            context.sendLocalBroadcast(Intent("currency.salam.android.ACTION_OFFICE_SELECT")
                    .putExtra("model", it))
        }
    }

    override fun update(item: Any) {
        super.update(item)
        binding.bank = item as BankModel
        binding.executePendingBindings()
    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        if (payloads.contains(ItemAction.UPDATE)) {
            binding.bank = item as BankModel
            binding.executePendingBindings()
        }
    }

    init {
        binding.bankContainer.setOnClickListener(this::onItemClick)
    }
}
