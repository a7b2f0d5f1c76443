/*
 * Lists MessageModel entries in the animated list and draws each one with a PushHolder.
 */
package com.mellavex.android.adapters

import android.content.Context
import android.view.ViewGroup
import app.ui.list.adapters.AnimatedListAdapter
import com.mellavex.android.adapters.holders.PushHolder
import com.mellavex.android.model.MessageModel
import com.mellavex.android.screens.ItemAction

class MessageAdapter(
    context: Context,
    items: List<MessageModel>
) : AnimatedListAdapter<MessageModel>(context, items) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PushHolder {
        return PushHolder(parent)
    }

    /**
     * Messages with equal ids are the same row and get an UPDATE action. Null marks them as
     * different.
     */
    override fun sameItems(oldItem: MessageModel, newItem: MessageModel): List<ItemAction?>? {
        return if (oldItem.id == newItem.id) listOf(ItemAction.UPDATE) else null
    }
}
