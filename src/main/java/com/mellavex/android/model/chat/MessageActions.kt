package com.mellavex.android.model.chat

import com.mellavex.android.R

enum class MessageActions(val titleId: Int, val iconId: Int, val colorId: Int) {
    RESEND(R.string.resend, R.drawable.chat_action_resend, R.color.black),
    DELETE(R.string.delete, R.drawable.chat_action_delete, R.color.red),
    COPY(R.string.copy, R.drawable.chat_action_copy, R.color.black),
    REPLY(R.string.reply, R.drawable.chat_action_reply, R.color.black)
}
