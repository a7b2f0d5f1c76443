package com.mellavex.android.utils

import android.app.Activity

object ActivityUtils {

    // Configuration.ORIENTATION_PORTRAIT or ORIENTATION_LANDSCAPE
    fun getOrientation(activity: Activity): Int = activity.resources.configuration.orientation
}
