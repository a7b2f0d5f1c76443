/*
 * Holds one shared OkHttpClient that keeps its cookies through LegacyCookiePersistor, and builds
 * per-call clients and requests from it. The object's init block runs once, on first access. It
 * sets the http.keepAlive system property to false, builds the User-Agent from the package name,
 * app version and device, and then creates the client, so AppContextHolder.context must be ready
 * before then. call() pairs a copy of the client carrying the given timeouts with a request from
 * request(). The remaining helpers map between a few MIME types and file extensions.
 */
package com.briletec.requests.http

import android.annotation.SuppressLint
import android.os.Build
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.briletec.utils.AppContextHolder
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

@SuppressLint("StaticFieldLeak")
object HttpClientManager {

    private var userAgent: String = "Android"

    /**
     * The English locale keeps day and month names the same whatever the device language is; the
     * zone comes from AppContextHolder.
     */
    val HTTP_DATE_FORMAT =
        SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH).apply {
            timeZone = AppContextHolder.UTC_TIMEZONE
        }


    init {
        System.setProperty("http.keepAlive", "false")
        buildUserAgent()
        initClient()
    }

    private fun buildUserAgent() {
        userAgent = AppContextHolder.run {
            context.packageName + "/" +
                    getAppVersion(context) + " (" + Build.MODEL +
                    "; Android " + Build.VERSION.RELEASE + ")"
        }
    }

    lateinit var client: OkHttpClient

    private fun initClient() {
        client = OkHttpClient.Builder()
            .cookieJar(PersistentCookieJar(SetCookieCache(), LegacyCookiePersistor(AppContextHolder.context)))
            .build()
    }


    fun call(
        url: String,
        method: String,
        body: RequestBody?,
        headers: Map<String, String>,
        readTimeout: Long,
        writeTimeout: Long
    ) = client(readTimeout, writeTimeout).newCall(request(url, method, body, headers))

    /**
     * The cast holds because initClient always installs a PersistentCookieJar.
     */
    fun clearCookies() {
        (client.cookieJar() as PersistentCookieJar).clear()
    }

    /**
     * newBuilder shares the base client's connection pool and cookie jar, so cookies set through
     * these copies persist too; both timeouts are in milliseconds.
     */
    fun client(readTimeout: Long, writeTimeout: Long): OkHttpClient = client.newBuilder().apply {
        this.readTimeout(readTimeout, TimeUnit.MILLISECONDS)
        this.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
    }.build()

    fun getExtension(contentType: String?): String = when (contentType) {
        "application/json" -> ".json"
        "application/xml", "text/xml" -> ".xml"
        "application/x-www-form-urlencoded" -> ".form"
        else -> ".cache"
    }

    /**
     * The mapping is not a full round trip: "text/xml" gives ".xml", which maps back to
     * "application/xml", and an unknown extension yields an empty string.
     */
    fun getContentType(extension: String): String = when (extension) {
        ".json" -> "application/json"
        ".xml" -> "application/xml"
        ".form" -> "application/x-www-form-urlencoded"
        else -> ""
    }

    /**
     * Parameters are dropped, so "application/json; charset=utf-8" yields "application/json".
     */
    fun getContentType(mediaType: MediaType?): String? {
        mediaType?.let { return it.type() + "/" + it.subtype() }
        return null
    }

    fun request(
        url: String,
        method: String? = null,
        body: RequestBody? = null,
        headers: Map<String, String>
    ): Request = Request.Builder().apply {

        url(url)
        // With a null method, the builder keeps OkHttp's default of GET.
        method?.let {
            method(it, body)
        }
        headers(Headers.of(headers))
        // The key check is case-sensitive, so a caller's "user-agent" entry still gets the default
        // added.
        if (!headers.containsKey("User-Agent")) {
            addHeader("User-Agent", userAgent)
        }
    }.build()
}
