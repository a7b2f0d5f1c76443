/*
 * Shows PaymentModel entries in a DiffUtil-driven list adapter and draws each one with a
 * PaymentHolder.
 */
package com.mellavex.android.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.ui.adapter.ItemHolder
import app.databinding.recycler.adapters.SimpleListAdapter
import com.mellavex.android.adapters.holders.PaymentHolder
import com.mellavex.android.model.PaymentModel

class PaymentAdapter(items: List<PaymentModel>) : SimpleListAdapter<PaymentModel>(diffCallback) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<PaymentModel>(){
            override fun areContentsTheSame(oldItem: PaymentModel, newItem: PaymentModel): Boolean {
                return oldItem == newItem
            }

            // Rows are identified by iconId, so two payments with the same icon count as one row
            // whose contents are then compared with equals.
            override fun areItemsTheSame(oldItem: PaymentModel, newItem: PaymentModel): Boolean {
                return oldItem.iconId == newItem.iconId
            }
        }
    }

    init {
        // The initial list is submitted only when it is non-empty. An empty one leaves no list
        // submitted.
        if (items.isNotEmpty()) submitList(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return PaymentHolder(parent)
    }
}
