package com.mellavex.android.adapters.holders.chat

import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.briletec.ui.utils.string
import com.mellavex.android.R
import com.mellavex.android.databinding.ChatFileBinding
import com.mellavex.android.model.chat.ChatFileModel
import com.mellavex.android.screens.ItemAction

// A photo of the gallery: a tap chooses it or takes it back; once the limit is reached no other can be chosen
class ChatFileHolder(
    parent: ViewGroup,
    private val onItemStateChanged: (ChatFileModel) -> Unit,
    private val showSnackbar: (String) -> Unit
) : BindingViewHolder<ChatFileBinding>(parent, R.layout.item_chat_image) {

    init {
        itemView.setOnClickListener { onClick() }
    }

    private fun onClick() {
        val file = item as? ChatFileModel ?: return
        if (!file.checked && !file.isEnabled) {
            showSnackbar(string(R.string.chat_images_limit))
            return
        }
        file.checked = !file.checked
        updateAll(file)
        onItemStateChanged(file)
    }

    override fun update(item: Any) {
        super.update(item)
        updateAll(item as ChatFileModel)
    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        if (payloads.contains(ItemAction.UPDATE)) updateAll(item as ChatFileModel)
    }

    private fun updateAll(file: ChatFileModel) {
        binding.setChatFile(file)
        binding.executePendingBindings()
        itemView.alpha = if (file.checked || file.isEnabled) 1f else 0.5f
    }
}
