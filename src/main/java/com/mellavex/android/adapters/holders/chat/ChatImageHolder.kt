package com.mellavex.android.adapters.holders.chat

import android.view.View
import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.mellavex.android.R
import com.mellavex.android.databinding.ChatFileBinding2
import com.mellavex.android.model.chat.ChatFileModel
import com.mellavex.android.screens.ItemAction

// A picture of a chat message; a tap opens it, and while it uploads it shows how far the upload has got
class ChatImageHolder(
    parent: ViewGroup,
    private val onImageClicked: (View) -> Unit
) : BindingViewHolder<ChatFileBinding2>(parent, R.layout.item_chat_message_image) {

    init {
        itemView.setOnClickListener { onImageClicked(it) }
    }

    override fun update(item: Any) {
        super.update(item)
        updateAll(item as ChatFileModel)
    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        if (payloads.contains(ItemAction.SHOW_PROGRESS)) showProgress(item as ChatFileModel)
        else updateAll(item as ChatFileModel)
    }

    private fun updateAll(file: ChatFileModel) {
        binding.setFile(file)
        binding.executePendingBindings()
        showProgress(file)
    }

    // A picture not uploaded yet is faded, less so as the upload goes on
    private fun showProgress(file: ChatFileModel) {
        binding.imageView.alpha = if (file.uploaded) 1f else 0.4f + 0.6f * file.uploadingProgress.coerceIn(0f, 1f)
    }
}
