package com.mellavex.android.model.chat

import com.briletec.ui.utils.color
import com.briletec.ui.utils.dpToPx
import com.briletec.ui.utils.string
import com.mellavex.android.R

// State of the chat screen; messagesType is newest first
class ChatModel(val messagesType: MutableList<ChatMessageType>) {

    var currentMessage: String? = null
    var quotedMessage: ChatMessageModel? = null

    var chatAvailableDateFormatted: String? = null
    var blockerVisibility = false

    var toolbarMessageActionActive = false
    var attachmentsVisibility = false
    var agentWritingStatusVisibility = false

    val messages: List<ChatMessageModel>
        get() = messagesType.filterIsInstance<ChatMessageModel>()

    // Messages of the agent that the user has not read yet
    val unreadMessagesAmount: Int
        get() = messages.count { it.status == MessageStatus.SENT && !it.isUser && it.author != null }

    val unreadMessagesAmountText: String
        get() = unreadMessagesAmount.toString()

    val unreadMessagesDecoratorVisibility: Boolean
        get() = unreadMessagesAmount > 0

    val emptyLogoVisibility: Boolean
        get() = messagesType.isEmpty()

    // Size the toolbar action icons are animated to: shown while no action is active
    val animatedToolbarIconSize: Int
        get() = if (toolbarMessageActionActive) 0 else 24f.dpToPx()

    val blockerText: String
        get() = chatAvailableDateFormatted?.takeIf { it.isNotEmpty() } ?: string(R.string.error_connection)

    val blockerColor: Int
        get() = color(R.color.white)

    val author: String?
        get() = quotedMessage?.author ?: string(R.string.app_name)

    val quoteVisibility: Boolean
        get() = quotedMessage != null

    val quotePictureVisibility: Boolean
        get() = quotedMessage?.files?.isNotEmpty() ?: false

    val quotedFirstPicture: String?
        get() = if (quotePictureVisibility) quotedMessage?.files?.first()?.path else null

    val quotedText: String
        get() {
            val message = quotedMessage ?: return ""
            return if (message.text.isBlank()) {
                string(if (message.files?.size == 1) R.string.photo else R.string.chat_album)
            } else {
                message.text
            }
        }
}
