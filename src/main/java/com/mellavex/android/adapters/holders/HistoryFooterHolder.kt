/*
 * Shows a footer card; tapping it asks the enclosing navigation view, if one is found, to switch
 * to the history tab.
 */
package com.mellavex.android.adapters.holders

import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.briletec.navigation.findNavView
import com.mellavex.android.R
import com.mellavex.android.databinding.CardTextBinding

class HistoryFooterHolder(parent: ViewGroup) : BindingViewHolder<CardTextBinding>(parent, R.layout.item_history_footer) {

    init {
        binding.cardView.setOnClickListener {
            findNavView()?.selectTab(R.navigation.nav_history)
        }
    }

}
