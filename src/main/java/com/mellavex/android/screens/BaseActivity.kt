/*
 * Shared counters in the companion object are common to every subclass instance. onStart
 * increments the started count and may fire the foreground hook. onStop decrements it and may fire
 * the background hook once no activity is started and the window lacks focus. A back press marks
 * the next focus loss to be ignored, so closing a screen is not mistaken for leaving the app.
 */
package com.mellavex.android.screens

import androidx.annotation.CallSuper
import moxy.MvpAppCompatActivity

// Tracks whether the app went to the background by counting started activities.
abstract class BaseActivity : MvpAppCompatActivity() {

    private var windowFocused = false

    /**
     * When true, a back press on the task root does not call onAppExit.
     */
    var newTaskAwait = false

    @CallSuper
    open fun onAppEnterToBackground() {
        isInBackground = true
    }

    @CallSuper
    open fun onAppEnterToForeground() {
        isInBackground = false
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        windowFocused = hasFocus
        // A focus loss right after a back press is treated as still focused, and the flag is
        // cleared, so only a later loss counts.
        if (backPressed && !hasFocus) {
            windowFocused = true
            backPressed = false
        }
        if (!windowFocused && startedCount == 0) {
            onAppEnterToBackground()
        }
        super.onWindowFocusChanged(hasFocus)
    }

    override fun onStart() {
        // Counting before the check means the first started activity (count 0 to 1) fires the
        // foreground hook if the app was in the background.
        ++startedCount
        checkAppWillEnterForeground()
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        --startedCount

        checkAppDidEnterBackground()
    }

    override fun onBackPressed() {
        backPressed = true
        // onAppExit runs only for the task's root activity.
        if (isTaskRoot && !newTaskAwait) {
            onAppExit()
        }
        super.onBackPressed()
    }

    open fun onAppExit() {
    }

    private fun checkAppDidEnterBackground() {
        if (!windowFocused && startedCount == 0) {
            onAppEnterToBackground()
        }
    }

    private fun checkAppWillEnterForeground() {
        if (isInBackground && startedCount > 0) {
            onAppEnterToForeground()
        }
    }

    companion object {

        private var startedCount = 0
        private var backPressed = false

        var isInBackground = false
            private set
    }
}
