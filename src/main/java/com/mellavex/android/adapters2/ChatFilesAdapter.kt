/*
 * Shows chat file attachments in a list adapter that diffs by file path. Every row uses a file
 * holder, which is given the state-change callback and the snackbar callback. The adapter also
 * calls an optional callback whenever the view of the final row attaches to the window.
 */
package com.mellavex.android.adapters2

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.ui.adapter.ItemHolder
import app.databinding.recycler.adapters.SimpleListAdapter
import com.mellavex.android.adapters.holders.chat.ChatFileHolder
import com.mellavex.android.model.chat.ChatFileModel

class ChatFilesAdapter(
    items: List<ChatFileModel>,
    private val onItemStateChanged: (ChatFileModel) -> Unit,
    private val onLastItemBound: (() -> Unit)? = null,
    private val showSnackbar: (String) -> Unit,
) : SimpleListAdapter<ChatFileModel>(diffCallback) {


    /**
     * An empty starting list is not submitted, so the adapter stays empty until the caller submits
     * one.
     */
    init { if (items.isNotEmpty()) submitList(items) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ChatFileHolder(parent, onItemStateChanged, showSnackbar)

    override fun onViewAttachedToWindow(holder: ItemHolder) {
        super.onViewAttachedToWindow(holder)
        // With 5 files, this fires when the holder at position 4 attaches. It fires again on every
        // reattach of that view.
        if (holder.adapterPosition == currentList.size - 1) onLastItemBound?.invoke()
    }

    companion object {
        /**
         * Rows match by path and are then compared with full equality. A file that keeps its path
         * but changes another field is rebound in its current row.
         */
        val diffCallback = object : DiffUtil.ItemCallback<ChatFileModel>() {
            override fun areItemsTheSame(oldItem: ChatFileModel, newItem: ChatFileModel): Boolean =
                oldItem.path == newItem.path

            override fun areContentsTheSame(oldItem: ChatFileModel, newItem: ChatFileModel): Boolean =
                oldItem == newItem
        }
    }
}
