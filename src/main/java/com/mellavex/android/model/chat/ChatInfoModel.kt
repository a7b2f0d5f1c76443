package com.mellavex.android.model.chat

data class ChatInfoModel(
    val rateDate: Long? = null,
    val workTime: ChatWorkingTimeModel? = null,
    val nightMessageSend: Boolean = false,
    val unreadMessagesCount: Int = 0
)
