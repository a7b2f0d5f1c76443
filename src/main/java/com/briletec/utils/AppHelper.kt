package com.briletec.utils

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.URLUtil
import androidx.core.os.ConfigurationCompat
import com.mellavex.android.model.Settings
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object AppHelper {

    val DATE_FORMAT = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    val TIME_FORMAT = SimpleDateFormat("HH:mm", Locale.getDefault())

    val app: AppHelper
        get() = this

    val instance: AppHelper
        get() = this

    val context: Context
        get() = com.briletec.utils.AppContextHolder.context

    val locale: Locale
        get() = ConfigurationCompat.getLocales(context.resources.configuration)[0] ?: Locale.getDefault()

    /**
     * Called once by the application: every context holder hands on to the context set here.
     */
    fun init(application: Application) {
        com.briletec.utils.AppContextHolder.context = application
    }

    fun getAppVersion(context: Context): String = com.briletec.utils.AppContextHolder.getAppVersion(context)

    // The current moment, in UTC when utc is true
    fun date(utc: Boolean = false): Calendar =
        Calendar.getInstance(if (utc) com.briletec.utils.AppContextHolder.UTC_TIMEZONE else TimeZone.getDefault())

    // timeStamp in seconds
    fun fromUnixTimeStamp(timeStamp: Long): Calendar = Calendar.getInstance().apply { timeInMillis = timeStamp * 1000 }

    fun isUrl(path: String?): Boolean = URLUtil.isNetworkUrl(path)

    // Size of the content in bytes, -1 when unknown
    fun contentSize(context: Context, uri: Uri): Long {
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            return File(uri.path ?: return -1L).length()
        }
        context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) return it.getLong(0)
        }
        return -1L
    }

    /**
     * Applies the language chosen by the user (Settings.language), when it is one of languages,
     * to the context's resources; returns the context to attach.
     */
    fun setLocale(context: Context, languages: List<String>): Context {
        val language = Settings.language?.takeIf { it in languages } ?: return context
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        return context.createConfigurationContext(configuration)
    }

    // Opens the app's page in the store
    fun openApp(context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
    }

    fun share(context: Context, subject: String?, text: String, title: String?) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
            putExtra(Intent.EXTRA_TEXT, text)
        }
        context.startActivity(Intent.createChooser(intent, title))
    }

    object AppContextHolder {

        val context: Context
            @JvmStatic get() = com.briletec.utils.AppContextHolder.context
    }
}
