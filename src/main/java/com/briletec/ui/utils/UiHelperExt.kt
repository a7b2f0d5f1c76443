package com.briletec.ui.utils

import android.app.Activity
import androidx.fragment.app.Fragment

fun Float.dpToPx(): Int = dpToPx(this)

fun Activity?.hideKeyboard() {
    hideKeyboard(this)
}

fun Fragment.hideKeyboard() {
    hideKeyboard(activity)
}
