package com.mellavex.android.screens.chat

import com.mellavex.android.model.chat.ChatMessageType
import com.mellavex.android.model.chat.ChatModel

// Shows the message the user has just added and, once the list has scrolled to it, sends it
internal class NewMessagesRunnable(
    private val activity: ChatActivity,
    private val messages: List<ChatMessageType>,
    private val model: ChatModel
) : Runnable {

    override fun run() {
        val message = model.messages.firstOrNull { it.isUser && it.id < 0 } ?: model.messages.firstOrNull()
        // sent once the scroll is over, not on the list's commit: a later list replaces this one's commit
        activity.adapter.submitList(messages)
        activity.scrollToLastCreatedView(message)
    }
}
