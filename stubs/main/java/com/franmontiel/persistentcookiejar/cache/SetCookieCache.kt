// Part of the replacement for PersistentCookieJar (see PersistentCookieJar.kt): a cookie replaces the one with
// the same name, domain and path.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

class SetCookieCache : CookieCache {
    private val cookies = LinkedHashMap<String, Cookie>()

    private val Cookie.key get() = "${domain()}|${path()}|${name()}"

    override fun addAll(cookies: Collection<Cookie>) = cookies.forEach { this.cookies[it.key] = it }

    override fun removeAll(cookies: Collection<Cookie>) = cookies.forEach { this.cookies.remove(it.key) }

    override fun clear() = cookies.clear()

    override fun iterator(): MutableIterator<Cookie> = cookies.values.iterator()
}
