/*
 * Keeps app-wide settings as mutable properties of one singleton and persists them in a
 * SharedPreferences store. `init` must run first: it creates the store and calls `load`, which
 * reads each key and falls back to the property's current value when the key is missing. `save`
 * writes every property back through one editor. `user` and `installSource` go through the
 * registered JSON serializer. `discoveryInfo` is stored as a string set through `DiscoveryType`'s
 * serialize and deserialize functions.
 */
package com.mellavex.android.model

import android.content.Context
import android.content.SharedPreferences
import app.http.serial.ContentSerializer
import app.http.serial.JsonContentSerializer
import com.briletec.utils.TypeUtils
import com.mellavex.android.controls.DiscoveryType
import com.mellavex.android.model.user.LoginModel
import com.mellavex.android.utils.EncryptedTypedPreferences
import java.util.concurrent.atomic.AtomicReference

object Settings {
    /**
     * `load` adds stored entries to this set without clearing it, so any entries already present
     * are kept alongside the loaded ones.
     */
    val discoveryInfo = mutableSetOf<DiscoveryType>()

    var showGuide = true
    var smsTime = -1L
    var pinCode = String()
    var ratesStartTime = -1L
    var language: String? = null
    var user: LoginModel? = null
    var userName: String? = null
    var block = 0L
    var deviceToken: String? = null
    var pushToken: String? = null
    var isUseFingerprint = false
    var tryingCount = 0
    var isAppLocked = false
    var isAppRated = false
    var agreementAccepted = false
    var chatCurrentMessage: String? = null
    var chatLastPushTime: Long = 0
    var installSource: String? = null
    var isReferrerChecked: Boolean = false
    var lastConfigUpdate: Long = 0

    private const val PERSISTENCE_NAME = "Settings"
    private const val KEY_SHOW_GUIDE = "showGuide"
    private const val KEY_LANGUAGE = "language"
    private const val KEY_USER = "user"
    private const val KEY_USER_NAME = "userName"
    private const val KEY_BLOCK = "block"
    private const val KEY_DEVICE_TOKEN = "deviceToken"
    private const val KEY_SMS_TIME = "smsTime"
    private const val KEY_PIN_CODE = "pinCode"
    private const val KEY_DISCOVERY_INFO = "discoveryInfo"
    private const val KEY_RATES_START_TIME = "ratesStartTime"
    private const val KEY_IS_USE_FINGERPRINT = "isUseFingerprint"
    private const val KEY_IS_APP_LOCKED = "isAppLocked"
    private const val KEY_TRYING_COUNT = "tryingCount"
    private const val KEY_AGREEMENT_ACCEPTED = "agreementAccepted"
    private const val KEY_PUSH_TOKEN = "pushToken"
    private const val KEY_CHAT_CURRENT_MESSAGE = "chatCurrentMessage"
    private const val KEY_CHAT_LAST_PUSH_TIME = "chatLastPushTime"
    private const val KEY_LAST_CONFIG_UPDATE = "lastConfigUpdate"
    private const val KEY_INSTALL_SOURCE = "installSource"
    private const val KEY_IS_REFERRER_CHECKED = "isReferrerChecked"
    private const val KEY_IS_APP_RATED = "isAppRated"

    // Reads a value stored as a serialized string, falling back to defValue when absent or unreadable.
    private inline fun <reified T : Any> SharedPreferences.getObject(key: String, defValue: T?): T? =
        getString(key, null)?.let {
            // If no JSON serializer is registered, the `let` yields null and `defValue` is
            // returned. The same happens when the key is absent. The anonymous `TypeToken`
            // subclass captures the full reified type of T, so `read` gets the complete generic
            // type rather than an erased class.
            ContentSerializer.companion.get(JsonContentSerializer::class)
                ?.read<T>(it, object : TypeUtils.TypeToken<T>() {}.superType) as T?
        } ?: defValue

    // Stores a value as a serialized string; null is stored when no serializer is registered.
    private fun SharedPreferences.Editor.putObject(key: String, obj: Any?) {
        // A null object, or a missing serializer, passes null to `putString`, which
        // SharedPreferences treats as removing the key. The next `getObject` then returns its
        // default.
        putString(key, obj?.let {
            ContentSerializer.companion.get(JsonContentSerializer::class)?.write(it)
        })
    }

    /**
     * Each call creates a new cache that starts as null and hands it to the returned function.
     * Only the function built in `init` holds that cache.
     */
    private fun typesForConvert(): (String) -> Char? {
        val cache = AtomicReference<Map<String, Char>?>(null)
        return SettingsTypesForConvertClosure(cache)
    }

    /**
     * Every getter is passed the property's current value as its default. A key that was never
     * saved therefore leaves the in-memory default untouched, for example `smsTime` stays -1.
     */
    private fun load() {
        showGuide = sharedPrefs.getBoolean("showGuide", showGuide)
        language = sharedPrefs.getString("language", language)
        agreementAccepted = sharedPrefs.getBoolean("agreementAccepted", agreementAccepted)
        deviceToken = sharedPrefs.getString("deviceToken", deviceToken)
        user = sharedPrefs.getObject("user", user)
        smsTime = sharedPrefs.getLong("smsTime", smsTime)
        userName = sharedPrefs.getString("userName", userName)
        // `getString` is nullable in Kotlin, so the elvis keeps `pinCode` non-null even if a null
        // comes back.
        pinCode = sharedPrefs.getString("pinCode", pinCode) ?: pinCode
        isAppLocked = sharedPrefs.getBoolean("isAppLocked", isAppLocked)
        isUseFingerprint = sharedPrefs.getBoolean("isUseFingerprint", isUseFingerprint)
        tryingCount = sharedPrefs.getInt("tryingCount", tryingCount)
        block = sharedPrefs.getLong("block", block)
        // A missing key yields an empty set, so nothing is added.
        discoveryInfo.addAll(
            DiscoveryType.deserialize(
                sharedPrefs.getStringSet(
                    "discoveryInfo",
                    emptySet<String>()
                )
            )
        )
        ratesStartTime = sharedPrefs.getLong("ratesStartTime", ratesStartTime)
        pushToken = sharedPrefs.getString("pushToken", pushToken)
        lastConfigUpdate = sharedPrefs.getLong("lastConfigUpdate", lastConfigUpdate)
        installSource = sharedPrefs.getObject("installSource", installSource)
        isReferrerChecked = sharedPrefs.getBoolean("isReferrerChecked", isReferrerChecked)
        isAppRated = sharedPrefs.getBoolean("isAppRated", isAppRated)
        chatCurrentMessage = sharedPrefs.getString("chatCurrentMessage", chatCurrentMessage)
        chatLastPushTime = sharedPrefs.getLong("chatLastPushTime", chatLastPushTime)
    }

    /**
     * Writes all properties in one batch. `apply` updates the in-memory store at once and writes
     * to disk in the background, without reporting failure. Null strings remove their keys.
     * Calling this before `init` throws, because `sharedPrefs` is still uninitialised.
     */
    fun save() {
        val editor = sharedPrefs.edit()
        editor.putBoolean("showGuide", showGuide)
        editor.putString("language", language)
        editor.putBoolean("agreementAccepted", agreementAccepted)
        editor.putString("deviceToken", deviceToken)
        editor.putObject("user", user)
        editor.putLong("smsTime", smsTime)
        editor.putString("userName", userName)
        editor.putString("pinCode", pinCode)
        editor.putBoolean("isAppLocked", isAppLocked)
        editor.putBoolean("isUseFingerprint", isUseFingerprint)
        editor.putInt("tryingCount", tryingCount)
        editor.putLong("block", block)
        // The set is converted to strings by `DiscoveryType.serialize`, the counterpart of the
        // `deserialize` call in `load`.
        editor.putStringSet("discoveryInfo", DiscoveryType.serialize(discoveryInfo))
        editor.putLong("ratesStartTime", ratesStartTime)
        editor.putString("pushToken", pushToken)
        editor.putLong("lastConfigUpdate", lastConfigUpdate)
        editor.putObject("installSource", installSource)
        editor.putBoolean("isReferrerChecked", isReferrerChecked)
        editor.putBoolean("isAppRated", isAppRated)
        editor.putString("chatCurrentMessage", chatCurrentMessage)
        editor.putLong("chatLastPushTime", chatLastPushTime)
        editor.apply()
    }

    /**
     * Assigned only in `init`. Any access before that throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var sharedPrefs: SharedPreferences

    fun init(context: Context) {
        // The store must exist before `load` reads from it, so this order is required. Calling
        // `init` again replaces the store and reloads the values, adding to `discoveryInfo` rather
        // than resetting it.
        sharedPrefs = EncryptedTypedPreferences(context, PERSISTENCE_NAME, Context.MODE_PRIVATE, typesForConvert())
        load()
    }
}
