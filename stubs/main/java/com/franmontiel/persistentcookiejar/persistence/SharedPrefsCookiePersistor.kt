// Part of the replacement for PersistentCookieJar (see PersistentCookieJar.kt): keeps each cookie as one
// preference entry ("CookiePersistence" preferences unless others are given).
package com.franmontiel.persistentcookiejar.persistence

import android.content.Context
import android.content.SharedPreferences
import okhttp3.Cookie
import org.json.JSONObject

open class SharedPrefsCookiePersistor(private val preferences: SharedPreferences) : CookiePersistor {

    constructor(context: Context) : this(context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE))

    private val Cookie.key get() = (if (secure()) "https" else "http") + "://" + domain() + path() + "|" + name()

    override fun loadAll(): List<Cookie> = preferences.all.values.mapNotNull { (it as? String)?.let(::decode) }

    override fun saveAll(cookies: Collection<Cookie>) {
        val editor = preferences.edit()
        cookies.forEach { editor.putString(it.key, encode(it)) }
        editor.apply()
    }

    override fun removeAll(cookies: Collection<Cookie>) {
        val editor = preferences.edit()
        cookies.forEach { editor.remove(it.key) }
        editor.apply()
    }

    override fun clear() {
        preferences.edit().clear().apply()
    }

    private fun encode(cookie: Cookie) = JSONObject()
        .put("name", cookie.name()).put("value", cookie.value()).put("expiresAt", cookie.expiresAt())
        .put("domain", cookie.domain()).put("path", cookie.path()).put("secure", cookie.secure())
        .put("httpOnly", cookie.httpOnly()).put("hostOnly", cookie.hostOnly())
        .toString()

    private fun decode(text: String): Cookie? = try {
        val json = JSONObject(text)
        val builder = Cookie.Builder()
            .name(json.getString("name"))
            .value(json.getString("value"))
            .expiresAt(json.getLong("expiresAt"))
            .path(json.getString("path"))
        if (json.getBoolean("hostOnly")) builder.hostOnlyDomain(json.getString("domain")) else builder.domain(json.getString("domain"))
        if (json.getBoolean("secure")) builder.secure()
        if (json.getBoolean("httpOnly")) builder.httpOnly()
        builder.build()
    } catch (e: Exception) {
        null
    }
}
