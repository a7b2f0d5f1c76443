package com.mellavex.android.model.helper

import java.io.Serializable

// What the button of a helper message does: go to the step with id fieldType of the script scriptKey
data class HelperAction(val scriptKey: String, val fieldType: Int = 0) : Serializable
