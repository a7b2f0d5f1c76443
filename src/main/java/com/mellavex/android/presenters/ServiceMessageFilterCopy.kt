/*
 * Applies the same test as ServiceMessageFilter, accepting only ChatAgentRatingViewModel instances
 * among chat message types.
 */
package com.mellavex.android.presenters

import com.mellavex.android.chat.ChatAgentRatingViewModel
import com.mellavex.android.model.chat.ChatMessageType

private object ServiceMessageFilterCopy : Function1<ChatMessageType, Boolean> {
    override fun invoke(type: ChatMessageType): Boolean {
        return type is ChatAgentRatingViewModel
    }
}
