package com.mellavex.android.model.chat

// A message as the chat server sends it; date in seconds, isAuthor marks the user's own message
data class ChatReceivingMessageModel(
    val id: Int = 0,
    val author: String? = null,
    val initials: String? = null,
    val status: MessageStatus = MessageStatus.SENT,
    val text: String? = null,
    val date: Long = 0L,
    val isAuthor: Boolean = false,
    val avatarUrl: String? = null,
    val filesUrls: List<String>? = null,
    val quote: ChatQuoteMessageModel? = null,
    val quoteFilesUrls: List<String>? = null
)
