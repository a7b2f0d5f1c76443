/*
 * Extends the library's shared-preferences cookie persistor with a migration that runs at
 * construction. Entries in the "CookieStore" preferences whose key contains "|" and whose value
 * decodes to an unexpired HttpCookieParcelable are converted to OkHttp cookies and saved. If no
 * entry converts, the old preferences stay untouched, so the migration runs again on the next
 * construction.
 */
package com.briletec.requests.http

import android.content.Context
import android.content.SharedPreferences
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import okhttp3.Cookie
import java.util.concurrent.TimeUnit

internal class LegacyCookiePersistor(context: Context) : SharedPrefsCookiePersistor(context) {

    init {
        upgrade(context)
    }

    // Moves cookies from the old "CookieStore" preferences into this persistor.
    private fun upgrade(context: Context) {
        val preference = context.getSharedPreferences("CookieStore", Context.MODE_PRIVATE)
        val entries = preference.all
        if (entries.isEmpty()) return
        val cookies = ArrayList<Cookie>()
        entries.keys.forEach {
            val value = entries[it]
            if(value is String && it.contains("|")) {
                val parcelable =  HttpCookieParcelable.decode(value)?.takeIf { !it.hasExpired() }

                parcelable?.let { it ->
                    convert(it)?.let { cookie -> cookies.add(cookie) }
                }
            }
        }

        if(cookies.isNotEmpty()) {
            saveAll(cookies)
            // The old store is cleared only after saveAll, so converted cookies are stored before
            // their source is removed.
            preference.edit().clear().apply()
        }
    }

    companion object {

        private fun convert(
            parcelable: HttpCookieParcelable
        ): Cookie? {
            var cookie: Cookie? = null
            try {
                val builder = Cookie.Builder()
                    .name(parcelable.cookie.name)
                    .value(parcelable.cookie.value)
                    .domain(parcelable.cookie.domain)
                    .path(parcelable.cookie.path)
                // For example, maxAge 3600 with whenCreated 1000 gives expiresAt 1000 + 3,600,000
                // = 3,601,000 ms. A negative maxAge sets no expiry, which leaves a session cookie.
                if (parcelable.cookie.maxAge >= 0) {
                    builder.expiresAt(parcelable.whenCreated + TimeUnit.SECONDS.toMillis(parcelable.cookie.maxAge))
                }
                if (parcelable.cookie.secure) {
                    builder?.secure()
                }
                cookie = builder.build()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return cookie
        }

    }
}
