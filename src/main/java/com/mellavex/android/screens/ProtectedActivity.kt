/*
 * Locks the app behind a PIN after inactivity. Going to the background, exiting or turning the
 * screen off starts a five-minute coroutine that then marks Settings as locked. Foreground, resume
 * and screen-on cancel it. onStart enforces the state. The timer and flags sit in the companion,
 * so all protected activities share them.
 */
package com.mellavex.android.screens

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.briletec.ui.utils.showActivity
import com.briletec.utils.launchUI
import com.mellavex.android.R
import com.mellavex.android.model.Settings
import com.mellavex.android.screens.block.BlockActivity
import com.mellavex.android.utils.extendedReceiver
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class ProtectedActivity<T : ViewDataBinding>(layoutResId: Int) :
    ToolbarActivity<T>(layoutResId) {

    /**
     * At most one lock timer runs: any pending job is cancelled first, and none starts when
     * protection is off or no PIN is set.
     */
    private fun tryLockApp(requestPinAfterLock: Boolean = false) {
        ProtectCompanion.requestPinAfterLock = requestPinAfterLock
        lockJob?.cancel()

        if (!protect) return
        if (Settings.pinCode.isEmpty()) return

        lockJob = launchUI {
            delay(5 * 60 * 1000L)
            // Conditions are checked again after the delay, because the activity, the protect flag
            // or the PIN may change during those five minutes.
            if (!isFinishing && protect) {
                if (Settings.pinCode.isNotEmpty()) {
                    Settings.isAppLocked = true
                    Settings.save()

                    // The PIN screen opens at once only if the screen is still off, the app is in
                    // the foreground and screen-off asked for it; otherwise onStart asks later,
                    // since the lock flag is saved.
                    if (!screenOn && !BaseActivity.isInBackground && ProtectCompanion.requestPinAfterLock) {
                        PinCodeActivity.requestPinCode(this@ProtectedActivity)
                    }
                }
            }
        }
    }

    private fun onReceive(intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_SCREEN_OFF -> {
                screenOn = false
                // Screen-off while in the background keeps any existing timer instead of
                // restarting it.
                if (BaseActivity.isInBackground) return
                lockJob?.cancel()
                if (!Settings.isAppLocked && Settings.pinCode.isNotEmpty()) {
                    tryLockApp(true)
                }
            }

            Intent.ACTION_SCREEN_ON -> {
                lockJob?.cancel()
                screenOn = true
                requestPinAfterLock = false
            }
        }
    }

    override fun onAppEnterToBackground() {
        super.onAppEnterToBackground()
        tryLockApp()
    }

    override fun onAppEnterToForeground() {
        super.onAppEnterToForeground()
        lockJob?.cancel()
    }

    override fun onAppExit() {
        super.onAppExit()
        tryLockApp()
    }

    override fun onResume() {
        super.onResume()
        lockJob?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        extendedReceiver(this, ::onReceive, Intent.ACTION_SCREEN_OFF, Intent.ACTION_SCREEN_ON)
    }

    override fun onStart() {
        lockJob?.cancel()
        protect = true

        // A nonzero block takes priority over the PIN lock; the lock flag is cleared and saved
        // before the PIN request, so the next onStart does not ask again.
        if (Settings.block != 0L) {
            showActivity(
                BlockActivity::class,
                null,
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
                -1
            )
            overridePendingTransition(R.anim.fade_in, 0)
        } else if (Settings.isAppLocked && Settings.pinCode.isNotEmpty()) {
            Settings.isAppLocked = false
            Settings.save()
            PinCodeActivity.requestPinCode(this)
            overridePendingTransition(R.anim.fade_in, 0)
        }

        super.onStart()
    }

    companion object ProtectCompanion {
        private var lockJob: Job? = null
        private var screenOn = true
        private var requestPinAfterLock = false

        var protect = true
    }
}
