// Part of the replacement for PersistentCookieJar (see PersistentCookieJar.kt): the in-memory cookie store.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

interface CookieCache : MutableIterable<Cookie> {
    fun addAll(cookies: Collection<Cookie>)
    fun removeAll(cookies: Collection<Cookie>)
    fun clear()
}
