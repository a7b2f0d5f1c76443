package com.mellavex.android.utils

import androidx.biometric.BiometricPrompt

// Authentication callback whose error handler also takes a missing error text
abstract class AuthenticationCallbackCompat : BiometricPrompt.AuthenticationCallback() {

    open fun onAuthenticationErrorCompat(errorCode: Int, errString: CharSequence?) {}

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        onAuthenticationErrorCompat(errorCode, errString)
    }
}
