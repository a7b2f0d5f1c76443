package com.mellavex.android.model.chat

import android.graphics.drawable.Drawable
import com.briletec.ui.utils.drawable
import com.mellavex.android.R
import java.io.Serializable

// A picture of a message or of the gallery: a local path or the url of an uploaded file
data class ChatFileModel(
    val path: String,
    var checked: Boolean = false,
    val isAuthor: Boolean = true,
    val wasSent: Boolean = true
) : Serializable {

    var isEnabled = true

    var width = 0
    var height = 0

    // Files of sent messages are already on the server
    var uploaded = wasSent
    var uploadingProgress = 0f

    val checkIcon: Drawable?
        get() = drawable(if (checked) R.drawable.icon_check_choosed else R.drawable.circle_solid_white)

    val defaultDrawable: Drawable?
        get() = drawable(R.drawable.rect_gray_rounded_8)
}
