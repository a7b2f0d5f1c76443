/*
 * Shows BankHelper entries in an animated list, building each row as a BankHolder with no click
 * callback and no custom item matching.
 */
package com.mellavex.android.adapters

import android.content.Context
import android.view.ViewGroup
import app.ui.list.adapters.AnimatedListAdapter
import com.mellavex.android.adapters.holders.BankHolder
import com.mellavex.android.model.helper.BankHelper

class BankListAdapter(context: Context, items: List<BankHelper>) :
    AnimatedListAdapter<BankHelper>(context, items) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankHolder {
        return BankHolder(parent)
    }
}
