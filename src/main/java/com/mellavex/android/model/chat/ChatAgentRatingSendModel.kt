package com.mellavex.android.model.chat

data class ChatAgentRatingSendModel(val rateType: ChatRateAgentType)
