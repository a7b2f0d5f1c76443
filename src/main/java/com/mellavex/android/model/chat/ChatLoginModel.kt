package com.mellavex.android.model.chat

import com.mellavex.android.model.Settings
import com.mellavex.android.model.user.ProfileModel

// Opens the chat session for the user of this device
data class ChatLoginModel(
    val phone: String?,
    val name: String?,
    val deviceToken: String?
) {
    companion object {
        fun build(profile: ProfileModel?) = ChatLoginModel(
            profile?.phone,
            profile?.fullName ?: Settings.userName,
            Settings.deviceToken
        )
    }
}
