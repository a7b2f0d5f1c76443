package com.mellavex.android.model.chat

// Page of the chat history: messages older than id, or matching query
data class MessageFilterModel(
    val isNew: Boolean = false,
    val query: String? = null,
    val id: Int? = null,
    val page_size: Int = 20
)
