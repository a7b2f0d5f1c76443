/*
 * Shows chat image attachments in a list adapter that diffs by path. Every row uses an image
 * holder that receives the click callback, which is handed the clicked view.
 */
package com.mellavex.android.adapters2

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.ui.adapter.ItemHolder
import app.databinding.recycler.adapters.SimpleListAdapter
import com.mellavex.android.adapters.holders.chat.ChatImageHolder
import com.mellavex.android.model.chat.ChatFileModel

class ChatImagesAdapter(
    items: List<ChatFileModel>,
    private val onImageClicked: (View) -> Unit,
) : SimpleListAdapter<ChatFileModel>(diffCallback) {

    /**
     * A non-empty starting list is submitted at construction. Otherwise the list stays empty until
     * submitList is called.
     */
    init { if (items.isNotEmpty()) submitList(items) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ChatImageHolder(parent, onImageClicked)

    companion object {
        // Rows are identified by path, and their contents are compared with full equality.
        val diffCallback = object : DiffUtil.ItemCallback<ChatFileModel>() {
            override fun areItemsTheSame(oldItem: ChatFileModel, newItem: ChatFileModel): Boolean =
                oldItem.path == newItem.path

            override fun areContentsTheSame(oldItem: ChatFileModel, newItem: ChatFileModel): Boolean =
                oldItem == newItem
        }
    }
}
