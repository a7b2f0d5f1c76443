package com.mellavex.android.model.chat

import android.graphics.drawable.Drawable
import com.briletec.ui.utils.color
import com.briletec.ui.utils.drawable
import com.briletec.ui.utils.string
import com.mellavex.android.model.utils.BaseAction

// An action offered for a chat message
class MessageActionsModel(
    val message: ChatMessageModel,
    val messageAction: MessageActions
) : BaseAction {

    override val nameText: String
        get() = string(messageAction.titleId)

    override val textColor: Int
        get() = color(messageAction.colorId)

    override val drawable: Drawable?
        get() = drawable(messageAction.iconId)

    companion object {
        // A message that failed to send can be sent again or deleted; a sent one can be quoted
        fun buildMessageActions(message: ChatMessageModel): ArrayList<MessageActionsModel> {
            val actions = ArrayList<MessageActionsModel>()
            if (message.wasSent) {
                actions.add(MessageActionsModel(message, MessageActions.REPLY))
            } else {
                actions.add(MessageActionsModel(message, MessageActions.RESEND))
                actions.add(MessageActionsModel(message, MessageActions.DELETE))
            }
            if (message.text.isNotBlank()) actions.add(MessageActionsModel(message, MessageActions.COPY))
            return actions
        }
    }
}
