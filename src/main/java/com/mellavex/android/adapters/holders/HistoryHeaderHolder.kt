/*
 * Binds a HistoryHeaderModel to a history header row. It rebinds fully on a plain bind, and on a
 * partial bind only when the payloads include UPDATE.
 */
package com.mellavex.android.adapters.holders

import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.mellavex.android.R
import com.mellavex.android.databinding.HistoryHeaderBinding
import com.mellavex.android.model.info.HistoryHeaderModel
import com.mellavex.android.screens.ItemAction

class HistoryHeaderHolder(parent: ViewGroup) :
    BindingViewHolder<HistoryHeaderBinding>(parent, R.layout.item_history_header) {

    private fun updateAll(item: Any) {
        // A non-HistoryHeaderModel item throws ClassCastException. executePendingBindings applies
        // the new model at once instead of on the next frame.
        binding.headerModel = item as HistoryHeaderModel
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
