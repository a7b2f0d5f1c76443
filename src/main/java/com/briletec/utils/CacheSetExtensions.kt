package com.briletec.utils

import android.graphics.Bitmap

// cache[key] = bitmap
operator fun <T> SizedLruCache<T>.set(key: T?, value: Bitmap) = CacheSetKt.set(this, key, value)

@JvmName("setBitmap")
fun <T> set(cache: SizedLruCache<T>, key: T?, value: Bitmap) = CacheSetKt.set(cache, key, value)
