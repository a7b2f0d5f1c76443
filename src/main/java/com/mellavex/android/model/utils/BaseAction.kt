package com.mellavex.android.model.utils

import android.graphics.drawable.Drawable
import java.io.Serializable

// An action of the actions dialog
interface BaseAction : Serializable {
    val nameText: String
    val drawable: Drawable?
    val textColor: Int
}
