package com.mellavex.android.adapters.transferhelper

import android.content.Context
import android.view.ViewGroup
import app.ui.list.adapters.AnimatedListAdapter
import com.mellavex.android.holders.transferhelper.HelperMessageBlockHolder
import com.mellavex.android.model.helper.HelperAction
import com.mellavex.android.model.helper.HelperMessageModel

// The message bubbles of one helper block, added one by one as they are shown
class HelperMessageBlocksAdapter(
    context: Context,
    items: List<HelperMessageModel>,
    private val onActionClick: (HelperAction) -> Unit,
    private val onHeightChanged: () -> Unit
) : AnimatedListAdapter<HelperMessageModel>(context, items) {

    fun addItem(item: HelperMessageModel) {
        animateTo(items + item)
    }

    fun clear() {
        animateTo(emptyList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HelperMessageBlockHolder(parent, onActionClick, onHeightChanged)
}
