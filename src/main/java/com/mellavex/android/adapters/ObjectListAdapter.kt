/*
 * Shows items of any type in an animated list and always builds a CurrencyHolder for each row,
 * whatever the viewType.
 */
package com.mellavex.android.adapters

import android.content.Context
import android.view.ViewGroup
import app.ui.list.adapters.AnimatedListAdapter
import com.mellavex.android.adapters.holders.CurrencyHolder

class ObjectListAdapter(context: Context, items: List<Any>) : AnimatedListAdapter<Any>(context, items) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CurrencyHolder(parent)
}
