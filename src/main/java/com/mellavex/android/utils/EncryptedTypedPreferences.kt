/*
 * Implements SharedPreferences over a backing file in which keys stay readable and every value
 * written through edit() is stored as an encrypted string: a one-letter type tag followed by the
 * value's text. The constructor first migrates three older stores into that file: the plain file
 * under the given name, a store built with EncryptedSharedPreferences, and a file of separately
 * encrypted values whose types come from the types callback. Writes go through the anonymous
 * editor, which adds the tag and encrypts. The getters decrypt, strip the tag and parse the text
 * back to the requested type. String sets get a second layer: each element is encrypted, the set
 * is written as JSON, and that JSON is tagged and encrypted again.
 */
package com.mellavex.android.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import app.http.serial.ContentSerializer
import app.http.serial.JsonContentSerializer
import com.briletec.utils.CryptoUtils
import com.briletec.utils.TypeUtils.TypeToken
import java.io.IOException
import java.security.GeneralSecurityException

/**
 * The name selects four files: the plain name, and the same name prefixed with Encrypted,
 * CustomEncrypted and TypedEncrypted; only the last is read and written after construction.
 */
class EncryptedTypedPreferences(context: Context, name: String, mode: Int, types: (name: String) -> Char?): SharedPreferences {
    private var sharedPrefs: SharedPreferences

    init {
        val oldPrefs = context.getSharedPreferences(name, mode)

        // convert old google encrypted prefs
        val googlePrefs = try {
            // Any failure while opening the older encrypted store, including a keystore error,
            // leaves it null so construction still succeeds.
            createGooglePrefs(context, "Encrypted$name")
        } catch (e: Throwable) {
            null
        }
        // convert my custom encrypted prefs
        val customEnc = context.getSharedPreferences("CustomEncrypted$name", mode)
        // new encrypted prefs
        sharedPrefs = context.getSharedPreferences("TypedEncrypted$name", mode)
        // The plain file is copied through this object's own editor, so its values come out tagged
        // and encrypted; this step runs even when the typed store already holds data. Because
        // apply() updates the in-memory map at once, any entries moved here make the typed store
        // non-empty, and the two conversions below then skip.
        convert(oldPrefs, this)
        convertGoogleToTyped(googlePrefs)
        convertCustomToTyped(customEnc, types);
    }

    /**
     * Runs only when the typed store is still empty. Custom values carry no type tag, so the
     * callback decides how each key is parsed. Keys whose callback result matches no branch, and
     * values that fail to decrypt or parse, are not copied, and the custom file is cleared
     * afterwards either way.
     */
    private fun convertCustomToTyped(preferences: SharedPreferences, types: (name: String) -> Char?) {
        var entries = preferences.all
        var hasNewEntries = sharedPrefs.all.isNotEmpty()
        if(!hasNewEntries && entries.isNotEmpty()){
            val editor = edit()
            for (key in entries.keys) {
                when (types(key)) {
                    'b' -> {
                        val value = decryptValue(key, preferences)
                        val boolValue = value?.toBooleanOrNull()
                        if(boolValue != null) editor.putBoolean(key, boolValue)
                    }
                    'f' -> {
                        val value = decryptValue(key, preferences)
                        val floatValue = value?.toFloatOrNull()
                        if(floatValue != null) editor.putFloat(key, floatValue)
                    }
                    'i' -> {
                        val value = decryptValue(key, preferences)
                        val intValue = value?.toIntOrNull()
                        if(intValue != null) editor.putInt(key, intValue)
                    }
                    'l' -> {
                        val value = decryptValue(key, preferences)
                        val longValue = value?.toLongOrNull()
                        if(longValue != null) editor.putLong(key, longValue)
                    }
                    's' -> {
                        val value = decryptValue(key, preferences)
                        if(value != null) editor.putString(key, value)
                    }
                    'c' -> {
                        // The custom file stored sets natively, with each element encrypted.
                        // Elements that fail to decrypt are dropped, and the set is rewritten
                        // through putStringSet so it gains the typed layout.
                        val noEncryptedSet = preferences.getStringSet(key, setOf())
                        if(noEncryptedSet != null){
                            val set = LinkedHashSet<String>()
                            for (encrypted in noEncryptedSet) CryptoUtils.decrypt(encrypted, AppUtils.aesKey, AppUtils.aesIv)?.let { set.add(it) }
                            editor.putStringSet(key, set)
                        }
                    }
                }
            }
            editor.apply()
            preferences.edit().clear().apply()
        }
    }

    /**
     * Copies the older encrypted store only into an empty typed store; any error during the copy
     * is swallowed so construction continues.
     */
    private fun convertGoogleToTyped(preferences: SharedPreferences?) {
        val hasNewEntries = sharedPrefs.all.isNotEmpty()
        if (!hasNewEntries && preferences != null) {
            // do convert
            try {
                convert(preferences, this)
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Drops the first character, the type tag, without checking it against the caller's type, so a
     * stored "s42" read with getInt still yields 42. An empty decrypted string is returned as is.
     */
    private fun decryptValueWithoutType(key: String): String? {
        var value: String? = decryptValue(key)
        if (value != null && value.isNotEmpty()) value = value.substring(1)
        return value
    }

    /**
     * Returns null when the key is absent or decryption yields null; it reads the typed store by
     * default, but the custom migration passes its own file.
     */
    private fun decryptValue(key: String, preferences: SharedPreferences = sharedPrefs): String? {
        var value: String? = null
        val valueEnc = preferences.getString(key, null)
        if (valueEnc != null) value = CryptoUtils.decrypt(valueEnc, AppUtils.aesKey, AppUtils.aesIv)
        return value
    }

    /**
     * May return null, in which case set writes store the text null and set reads fall back to the
     * caller's default.
     */
    private fun serializer(): JsonContentSerializer? {
        return ContentSerializer.companion.get(JsonContentSerializer::class)
    }

    override fun contains(key: String): Boolean {
        return sharedPrefs.contains(key)
    }

    override fun edit(): SharedPreferences.Editor {
        return object : SharedPreferences.Editor {
            /**
             * One backing editor per edit() call; every put only stages an encrypted string, and
             * nothing reaches the file until commit() or apply().
             */
            private val editor = sharedPrefs.edit()
            override fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor {
                putEncryptValue('b', key, value)
                return this
            }

            override fun putFloat(key: String, value: Float): SharedPreferences.Editor {
                putEncryptValue('f', key, value)
                return this
            }

            override fun putInt(key: String, value: Int): SharedPreferences.Editor {
                putEncryptValue('i', key, value)
                return this
            }

            override fun putLong(key: String, value: Long): SharedPreferences.Editor {
                putEncryptValue('l', key, value)
                return this
            }

            override fun putString(key: String, value: String?): SharedPreferences.Editor {
                putEncryptValue('s', key, value)
                return this
            }

            override fun putStringSet(key: String, values: Set<String?>?): SharedPreferences.Editor {
                if (values != null) {
                    val noEncrypt = LinkedHashSet<String?>()
                    // Elements that encrypt to null become empty strings; because this is a set,
                    // several such failures collapse into one entry.
                    for (value in values) noEncrypt.add(CryptoUtils.encrypt(value, AppUtils.aesKey, AppUtils.aesIv) ?: "")
                    val serializer = serializer()
                    val json = serializer?.write(noEncrypt)
                    putEncryptValue('c', key, json)
                }
                else editor.putStringSet(key, values)
                return this
            }

            private fun putEncryptValue(type: Char, key: String, value: Any?) {
                // The value is joined to its tag through string concatenation, so putInt(key, 42)
                // encrypts "i42" and putString(key, null) encrypts "snull", which getString maps
                // back to the default.
                val encrypted = CryptoUtils.encrypt(type.toString() + value, AppUtils.aesKey, AppUtils.aesIv)
                editor.putString(key, encrypted)
            }

            override fun remove(key: String): SharedPreferences.Editor {
                editor.remove(key)
                return this
            }

            override fun clear(): SharedPreferences.Editor {
                editor.clear()
                return this
            }

            override fun commit(): Boolean {
                return editor.commit()
            }

            override fun apply() {
                editor.apply()
            }
        }
    }

    /**
     * Decrypts every key and parses it by its tag. Entries that fail to decrypt, are empty, carry
     * an unknown tag or fail to parse are left out, so the map can hold fewer keys than the file.
     */
    override fun getAll(): Map<String?, *> {
        val map = LinkedHashMap<String?, Any?>()
        for (key in sharedPrefs.all.keys) {
            val valRaw = decryptValue(key) ?: continue
            if(valRaw.isEmpty()) continue;
            val type = valRaw[0]
            val value = valRaw.substring(1)
            var typedVal: Any? = null
            when (type) {
                's' -> typedVal = value
                'i' -> typedVal = value.toIntOrNull()
                'f' -> typedVal = value.toFloatOrNull()
                'l' -> typedVal = value.toLongOrNull()
                'b' -> typedVal = value.toBooleanOrNull()
                'c' -> {
                    // Set elements that fail to decrypt become empty strings here, the same as in
                    // getStringSet.
                    val set = (serializer()?.read<Array<String>>(value.reader(), GetAllStringArrayToken().superType))?.toMutableSet()
                    if(set != null) {
                        typedVal = set.mapTo(LinkedHashSet<String?>()) { CryptoUtils.decrypt(it, AppUtils.aesKey, AppUtils.aesIv) ?: "" }
                    }
                }
            }
            if(typedVal != null) map[key] = typedVal
        }
        return map
    }

    /**
     * Both tokens exist only to hand the serializer the Array<String> type through superType.
     */
    class GetAllStringArrayToken() : TypeToken<Array<String>>();
    class GetStringSetArrayToken() : TypeToken<Array<String>>();

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        // toBooleanOrNull never yields null for text, so the default is used only when the key is
        // absent or does not decrypt.
        return decryptValueWithoutType(key)?.toBooleanOrNull() ?: defValue
    }

    override fun getFloat(key: String, defValue: Float): Float {
        return decryptValueWithoutType(key)?.toFloatOrNull() ?: defValue
    }

    override fun getInt(key: String, defValue: Int): Int {
        return decryptValueWithoutType(key)?.toIntOrNull() ?: defValue
    }

    override fun getLong(key: String, defValue: Long): Long {
        val result = decryptValueWithoutType(key) ?: return defValue
        return result.toLongOrNull() ?: defValue
    }

    override fun getString(key: String, defValue: String?): String? {
        val value = decryptValueWithoutType(key)
        // A stored null string comes back as the text null, so that text is treated as absent; a
        // genuine stored string "null" also returns the default.
        if(value == null || value == "null") return defValue
        return value
    }

    override fun getStringSet(key: String, defValues: Set<String?>?): Set<String?>? {
        var result = defValues
        val resultEnc = decryptValueWithoutType(key)
        if (resultEnc != null) {
            // If the serializer is missing or parsing yields null, the caller's default is
            // returned.
            val encSet = serializer()?.read<Array<String>>(resultEnc.reader(), GetStringSetArrayToken().superType)?.toMutableSet()
            if (encSet != null) {
                val set = LinkedHashSet<String?>()
                for (value in encSet) set.add(CryptoUtils.decrypt(value, AppUtils.aesKey, AppUtils.aesIv) ?: "")
                result = set
            }
        }
        return result
    }

    /**
     * Listeners attach to the backing file, whose keys are stored unencrypted, so callbacks report
     * the same keys that callers use.
     */
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        sharedPrefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener)
    }

    companion object {
        @Throws(IOException::class, GeneralSecurityException::class)
        private fun createGooglePrefs(context: Context, prefsName: String): SharedPreferences? {
            // Below API level M no such store is created, and the conversion from it is skipped.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return null
            val spec = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
            return EncryptedSharedPreferences.create(prefsName, spec, context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
        }

        private fun String.toBooleanOrNull(): Boolean? {
            return try {
                // toBoolean returns true only for "true" in any letter case and false for all
                // other text, so the catch does not turn parse failures into null.
                toBoolean()
            } catch (e: Throwable) {
                null
            }
        }

        // convert method
        fun convert(oldPrefs: SharedPreferences, newPrefs: SharedPreferences) {
            // Copies each entry by its runtime type into the target editor, skipping null values,
            // then clears the source; both steps use apply(), so the disk writes happen
            // asynchronously.
            val old = oldPrefs.all
            if (old.isEmpty()) return
            val editor = newPrefs.edit()
            for (key in old.keys) {
                val value = old[key]
                when (value) {
                    is Boolean -> editor.putBoolean(key, value)
                    is Float -> editor.putFloat(key, value)
                    is Int -> editor.putInt(key, value)
                    is Long -> editor.putLong(key, value)
                    is String -> editor.putString(key, value)
                    is Set<*> -> editor.putStringSet(key, value as Set<String?>)
                }
            }
            editor.apply()
            oldPrefs.edit().clear().apply()
        }
    }
}
