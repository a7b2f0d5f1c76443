package com.mellavex.android.model.chat

data class MessageCreateModel(
    val text: String,
    val quoteId: Int? = null,
    val images: List<String>? = null,
    val creationType: ChatMessageCreationType = ChatMessageCreationType.MANUALLY
)
