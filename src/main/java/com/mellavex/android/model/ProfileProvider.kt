package com.mellavex.android.model

import com.mellavex.android.model.user.ProfileModel

// A host that keeps the loaded profile
interface ProfileProvider {
    val profile: ProfileModel?
}
