/*
 * Lists BankModel entries in the animated list and draws each one with an OfficeHolder.
 */
package com.mellavex.android.adapters

import android.content.Context
import android.view.ViewGroup
import app.ui.list.adapters.AnimatedListAdapter
import com.mellavex.android.adapters.holders.OfficeHolder
import com.mellavex.android.model.info.BankModel
import com.mellavex.android.screens.ItemAction

class BankAdapter(context: Context, items: List<BankModel>) : AnimatedListAdapter<BankModel>(context, items) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfficeHolder {
        return OfficeHolder(parent)
    }

    /**
     * Two banks count as the same row when their ids match, and that row gets an UPDATE action. A
     * null result marks them as different rows.
     */
    override fun sameItems(oldItem: BankModel, newItem: BankModel): List<ItemAction?>? {
        return if (oldItem.id == newItem.id) listOf(ItemAction.UPDATE) else null
    }
}
