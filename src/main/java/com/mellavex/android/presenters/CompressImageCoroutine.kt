/*
 * Decodes an image file into a bitmap with default BitmapFactory options, saves it to the chat
 * cache under the given key, and returns the cache Uri.
 */
package com.mellavex.android.presenters

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.mellavex.android.utils.ChatCachingUtils

private class CompressImageCoroutine(private val path: String, private val key: String) {
    suspend fun run(): Uri {
        val bitmapOptions = BitmapFactory.Options()

        val compressedBitmap: Bitmap = BitmapFactory.decodeFile(path, bitmapOptions)

        val uri = ChatCachingUtils.saveBitmapToCache(compressedBitmap, key)

        // The bitmap is recycled only after saveBitmapToCache has read it, which frees its pixel
        // memory once it is no longer needed.
        compressedBitmap.recycle()

        return uri
    }
}
