package com.mellavex.android.model.helper

import android.graphics.drawable.Drawable
import com.briletec.ui.utils.drawable
import com.mellavex.android.R

// A message bubble of the helper; images are drawable ids shown under the text
data class HelperMessageModel(
    val text: String,
    val images: List<Int>? = null,
    val isHighlight: Boolean = false,
    val button: HelperButton? = null
) {
    var wasAnimation = false

    val imageResources: List<Int>?
        get() = images

    val bubble: Drawable
        get() = drawable(if (isHighlight) R.drawable.rect_orange_gradient else R.drawable.rect_gray_rounded_8)
}
