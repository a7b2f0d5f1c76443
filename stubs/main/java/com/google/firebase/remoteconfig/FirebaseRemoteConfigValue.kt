// Part of the stand-in for Firebase Remote Config (see FirebaseRemoteConfig.kt): one value.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigValue(private val value: String) {
    fun asBoolean() = value.equals("true", ignoreCase = true) || value == "1"
}
