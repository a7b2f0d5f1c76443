/*
 * Binds a chat-prompt list row whose button sends a local exit broadcast. On the first bind of a
 * model that is not yet marked opened, it runs a timed coroutine: show progress, flag the model,
 * open support chat, bind the row and request a scroll.
 */
package com.mellavex.android.holders.transferhelper

import android.content.Intent
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.databinding.BindingViewHolder
import com.briletec.ui.utils.sendLocalBroadcast
import com.briletec.utils.asActivity
import com.briletec.utils.launchUI
import com.mellavex.android.R
import com.mellavex.android.databinding.GoToChatBinding
import com.mellavex.android.model.helper.HelperGoToChatModel
import kotlinx.coroutines.delay

class HelperGoToChatHolder(
    parent: ViewGroup,
    private val goToSupportChat: () -> Unit,
) : BindingViewHolder<GoToChatBinding>(parent, R.layout.item_helper_go_to_chat) {

    init {
        binding.chatButton.setOnClickListener {
            context.sendLocalBroadcast(Intent("currency.salam.android.ACTION_EXIT"))
        }
    }

    override fun update(item: Any) {
        super.update(item)
        val model = item as HelperGoToChatModel
        // Only a model with chatWasOpened false starts the sequence, so rebinding the same model
        // later skips it.
        if (!model.chatWasOpened) {
            context.asActivity()?.lifecycleScope?.launchUI {
                context.sendLocalBroadcast(Intent("currency.salam.android.ACTION_SHOW_PROGRESS"))
                // The flag is set before the delays, so a rebind that happens while they run skips
                // this block.
                model.chatWasOpened = true

                // The progress broadcast leads the chat callback by 2000 ms, and the callback
                // leads the row binding by a further 400 ms.
                delay(2000)
                goToSupportChat.invoke()

                delay(400)

                binding.goToChat = model
                // This applies the model now rather than on the next frame, so the row is filled
                // in before the scroll broadcast goes out.
                binding.executePendingBindings()
                context.sendLocalBroadcast(Intent("currency.salam.android.ACTION_SCROLL_TO_POSITION"))

            }
        }
    }

}
