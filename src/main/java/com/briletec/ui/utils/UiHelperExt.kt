package com.briletec.ui.utils

import android.app.Activity
import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment

fun Float.dpToPx(): Int = dpToPx(this)

fun Int.colorOrNull(): Int? = colorOrNull(this)

fun Int.drawableOrNull(): Drawable? = drawableOrNull(this)

fun Activity?.hideKeyboard() {
    hideKeyboard(this)
}

fun Fragment.hideKeyboard() {
    hideKeyboard(activity)
}
