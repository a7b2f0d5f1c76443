/*
 * Maps a preference key to a one-character type code, using a map built on the first call and kept
 * in a shared AtomicReference for later calls.
 */
package com.mellavex.android.model

import java.util.concurrent.atomic.AtomicReference

/**
 * The reference comes from the caller, so anything holding the same reference sees the built map.
 */
internal class SettingsTypesForConvertClosure(private val mapOfTypes: AtomicReference<Map<String, Char>?>) :
        (String) -> Char? {
    // Lazily builds the map of preference keys to their value type codes
    override fun invoke(key: String): Char? {
        if (mapOfTypes.get() == null) {
            mapOfTypes.set(mapOf(
                    "showGuide" to 'b',
                    "language" to 's',
                    "agreementAccepted" to 'b',
                    "deviceToken" to 's',
                    "user" to 's',
                    "smsTime" to 'l',
                    "userName" to 's',
                    "pinCode" to 's',
                    "isAppLocked" to 'b',
                    "isUseFingerprint" to 'b',
                    "tryingCount" to 'i',
                    "block" to 'l',
                    "discoveryInfo" to 'c',
                    "ratesStartTime" to 'l',
                    "pushToken" to 's',
                    "config" to 's'))
        }
        // Unknown keys give null, e.g. "smsTime" gives 'l' and an unlisted key gives null.
        return mapOfTypes.get()?.get(key)
    }
}
