package com.briletec.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES (CBC, PKCS5 padding) over UTF-8 text; the encrypted text is Base64. Null when it fails.
 */
object CryptoUtils {

    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

    fun encrypt(value: String?, key: String, iv: String): String? = if (value == null) null else try {
        Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    fun decrypt(value: String, key: String, iv: String): String? = try {
        String(cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(Base64.decode(value, Base64.NO_WRAP)), Charsets.UTF_8)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    private fun cipher(mode: Int, key: String, iv: String): Cipher = Cipher.getInstance(TRANSFORMATION).apply {
        init(mode, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"), IvParameterSpec(iv.toByteArray(Charsets.UTF_8)))
    }
}
