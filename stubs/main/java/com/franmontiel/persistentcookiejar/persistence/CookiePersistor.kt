// Part of the replacement for PersistentCookieJar (see PersistentCookieJar.kt): where persistent cookies are kept.
package com.franmontiel.persistentcookiejar.persistence

import okhttp3.Cookie

interface CookiePersistor {
    fun loadAll(): List<Cookie>
    fun saveAll(cookies: Collection<Cookie>)
    fun removeAll(cookies: Collection<Cookie>)
    fun clear()
}
