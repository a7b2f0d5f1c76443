package com.mellavex.android.model.utils

import com.mellavex.android.model.PushType

// A push message as it comes in the data of a Firebase message
data class PushModel(
    val type: PushType = PushType.DEFAULT,
    val id: Int = 0,
    val tabId: Int = 0,
    val unreadMessagesAmount: Int = 0,
    val title: String? = null,
    val message: String? = null,
    val imageUrl: String? = null
) {
    companion object {
        // The keys are the property names; type is the ordinal of PushType
        fun fromMap(data: Map<String, String>) = PushModel(
            type = data["type"]?.toIntOrNull()?.let { PushType.values().getOrNull(it) } ?: PushType.DEFAULT,
            id = data["id"]?.toIntOrNull() ?: 0,
            tabId = data["tabId"]?.toIntOrNull() ?: 0,
            unreadMessagesAmount = data["unreadMessagesAmount"]?.toIntOrNull() ?: 0,
            title = data["title"],
            message = data["message"],
            imageUrl = data["imageUrl"]
        )
    }
}
