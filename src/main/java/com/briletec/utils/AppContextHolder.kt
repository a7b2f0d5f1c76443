package com.briletec.utils

import android.annotation.SuppressLint
import android.content.Context
import java.util.TimeZone

/**
 * Holds the application context, set once by [AppHelper.init].
 */
@SuppressLint("StaticFieldLeak")
object AppContextHolder {

    val UTC_TIMEZONE: TimeZone = TimeZone.getTimeZone("UTC")

    lateinit var context: Context

    fun getAppVersion(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
