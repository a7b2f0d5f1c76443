package com.mellavex.android.screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import com.briletec.ui.utils.showActivity
import com.mellavex.android.R
import com.mellavex.android.databinding.ConfirmDialogBinding
import com.mellavex.android.dialogs.FingerprintWarningDialog
import com.mellavex.android.model.Settings
import com.mellavex.android.presenters.BiometricPresenter
import com.mellavex.android.utils.biometricPrompt
import com.mellavex.android.views.HomeView
import moxy.presenter.InjectPresenter

// Offers to unlock the app by fingerprint once the PIN is created; then the next screen.
class BiometricActivity : ToolbarActivity<ConfirmDialogBinding>(R.layout.activity_biometric), HomeView {

    @InjectPresenter
    lateinit var presenter: BiometricPresenter

    private val next: Class<*>?
        get() = intent.getSerializableExtra("next") as Class<*>?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.confirmButton.setOnClickListener { useFingerprint() }
        binding.cancelButton.setOnClickListener { openNext() }
    }

    private fun useFingerprint() {
        if (BiometricManager.from(this).canAuthenticate(AUTHENTICATORS) == BiometricManager.BIOMETRIC_SUCCESS) {
            authenticate(this) {
                Settings.isUseFingerprint = true
                Settings.save()
                openNext()
            }
        } else {
            // no fingerprint is enrolled yet
            FingerprintWarningDialog().show(supportFragmentManager, null)
        }
    }

    private fun openNext() {
        next?.let { showActivity(it.kotlin, null, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) }
            ?: finish()
    }

    companion object {
        private const val AUTHENTICATORS = BiometricManager.Authenticators.BIOMETRIC_WEAK

        // The device has a fingerprint reader, with or without a fingerprint enrolled
        fun isAvailable(context: Context): Boolean =
            BiometricManager.from(context).canAuthenticate(AUTHENTICATORS).let {
                it == BiometricManager.BIOMETRIC_SUCCESS || it == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
            }

        // Asks for the fingerprint; [success] runs on the main thread
        fun authenticate(activity: AppCompatActivity, success: () -> Unit) {
            if (BiometricManager.from(activity).canAuthenticate(AUTHENTICATORS) != BiometricManager.BIOMETRIC_SUCCESS) return
            val info = BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(R.string.fingerprint_title))
                .setNegativeButtonText(activity.getString(R.string.cancel))
                .setAllowedAuthenticators(AUTHENTICATORS)
                .build()
            biometricPrompt(activity, success = { activity.runOnUiThread(success) }).authenticate(info)
        }
    }
}
