package com.mellavex.android.model

import android.view.View
import app.http.serial.JsonExclude

data class SettingsModel(var notifyPush: Boolean = false) {

    // shown while the system blocks the app's notifications
    @JsonExclude
    var settingsVisibility: Int = View.GONE
}
