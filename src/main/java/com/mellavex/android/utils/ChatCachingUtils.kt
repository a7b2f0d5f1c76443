package com.mellavex.android.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.http.serial.JsonContentSerializer
import com.briletec.utils.AppHelper
import com.google.gson.reflect.TypeToken
import com.mellavex.android.model.chat.ChatMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

/**
 * The support chat's local storage: the messages not sent yet (in the app's files) and the images
 * taken for it or compressed for upload (in the app's cache).
 */
object ChatCachingUtils {

    private const val MESSAGES_FILE = "chat_messages.json"
    private const val JPEG_QUALITY = 80

    private val serializer = JsonContentSerializer()

    private val messagesFile: File
        get() = File(AppHelper.context.filesDir, MESSAGES_FILE)

    private val imagesDir: File
        get() = File(AppHelper.context.cacheDir, "chat").apply { mkdirs() }

    private val photosDir: File
        get() = File(AppHelper.context.filesDir, "chat_photos").apply { mkdirs() }

    fun saveToFile(messages: List<ChatMessageModel>) {
        try {
            messagesFile.writeText(serializer.write(messages))
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun loadCacheFromFile(): List<ChatMessageModel> {
        val file = messagesFile
        if (!file.exists()) return emptyList()
        return try {
            serializer.read<List<ChatMessageModel>>(file.readText(), object : TypeToken<List<ChatMessageModel>>() {}.type)
                ?: emptyList()
        } catch (e: IOException) {
            e.printStackTrace()
            emptyList()
        }
    }

    // Drops the stored messages and the photos taken for them
    fun clear() {
        messagesFile.delete()
        photosDir.deleteRecursively()
    }

    // Writes the bitmap as a JPEG named after key and returns its address
    fun saveBitmapToCache(bitmap: Bitmap, key: String): Uri {
        val file = File(imagesDir, "$key.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        return Uri.fromFile(file)
    }

    fun removeBitmaps(keys: List<String>) {
        for (key in keys) File(imagesDir, "$key.jpg").delete()
    }

    // The image at path, compressed for upload under key; null when it can't be read
    suspend fun compressImage(path: String, key: String): Uri? = withContext(Dispatchers.IO) {
        val bitmap = BitmapFactory.decodeFile(path) ?: return@withContext null
        try {
            saveBitmapToCache(bitmap, key)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } finally {
            bitmap.recycle()
        }
    }

    // Copies the photo at uri into the app's files and returns its path; null when it can't be read
    suspend fun saveAndGetPhotoPath(uri: Uri): String? = withContext(Dispatchers.IO) {
        val file = File(photosDir, "photo_${System.currentTimeMillis()}.jpg")
        try {
            val input = AppHelper.context.contentResolver.openInputStream(uri) ?: return@withContext null
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            file.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
            file.delete()
            null
        }
    }
}
