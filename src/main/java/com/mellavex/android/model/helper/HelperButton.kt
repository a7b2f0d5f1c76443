package com.mellavex.android.model.helper

import java.io.Serializable

data class HelperButton(val text: String, val action: HelperAction? = null) : Serializable
