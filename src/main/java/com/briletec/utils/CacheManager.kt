package com.briletec.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import kotlin.reflect.KClass
import kotlin.reflect.full.safeCast

/**
 * Caches of the app: bitmaps in memory and request results in files of the cache directory,
 * each file kept for its own period.
 */
object CacheManager {

    private const val PREFERENCES = "CacheManager"
    private const val BITMAP_EXTENSION = ".png"

    class Entry(val file: File, val expiresAt: Long) {
        val extension: String get() = "." + file.extension
    }

    val bitmapCache = SizedLruCache<String>(0.25f)

    private val directory: File
        get() = File(AppContextHolder.context.cacheDir, "responses")

    private val preferences
        get() = AppContextHolder.context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    // Entries by key; expired ones are dropped when loaded
    val cache: MutableMap<String, Entry> by lazy {
        val now = System.currentTimeMillis()
        val map = HashMap<String, Entry>()
        val editor = preferences.edit()
        preferences.all.forEach { (key, value) ->
            val parts = (value as? String)?.split(";", limit = 2)
            val expiresAt = parts?.getOrNull(0)?.toLongOrNull() ?: 0L
            val file = File(directory, key + (parts?.getOrNull(1) ?: ""))
            if (expiresAt > now && file.exists()) {
                map[key] = Entry(file, expiresAt)
            } else {
                file.delete()
                editor.remove(key)
            }
        }
        editor.apply()
        map
    }

    @Synchronized
    fun containsKey(key: String): Boolean {
        val entry = cache[key] ?: return false
        if (entry.expiresAt > System.currentTimeMillis() && entry.file.exists()) return true
        remove(key)
        return false
    }

    @Synchronized
    fun getExtension(key: String): String = cache[key]?.extension ?: ""

    @Synchronized
    fun <T : Any> getObject(key: String, kClass: KClass<T>): T? {
        if (!containsKey(key)) return null
        val entry = cache[key] ?: return null
        val data: Any? = try {
            if (entry.extension == BITMAP_EXTENSION) BitmapFactory.decodeFile(entry.file.path)
            else entry.file.readText()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return kClass.safeCast(data)
    }

    /**
     * Stores data for period milliseconds: a bitmap as png, anything else as text.
     */
    @Synchronized
    fun setObject(key: String, data: Any, period: Long, extension: String) {
        val file = createEmptyFile(key, period, if (data is Bitmap) BITMAP_EXTENSION else extension) ?: return
        try {
            if (data is Bitmap) StreamUtils.writeFile(file, data, Bitmap.CompressFormat.PNG, 100)
            else file.writeText(data.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            remove(key)
        }
    }

    /**
     * Registers the file for key, kept for period milliseconds, and returns it (not created yet);
     * null when the cache directory can't be made.
     */
    @Synchronized
    fun createEmptyFile(key: String, period: Long, extension: String): File? {
        remove(key)
        val dir = directory
        if (!dir.exists() && !dir.mkdirs()) return null
        val entry = Entry(File(dir, key + extension), System.currentTimeMillis() + period)
        cache[key] = entry
        preferences.edit().putString(key, entry.expiresAt.toString() + ";" + extension).apply()
        return entry.file
    }

    private fun remove(key: String) {
        cache.remove(key)?.file?.delete()
        preferences.edit().remove(key).apply()
    }
}
