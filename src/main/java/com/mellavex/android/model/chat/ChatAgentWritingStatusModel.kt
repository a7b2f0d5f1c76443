package com.mellavex.android.model.chat

data class ChatAgentWritingStatusModel(val name: String = "")
