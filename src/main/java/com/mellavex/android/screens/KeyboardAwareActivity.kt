/*
 * Detects the soft keyboard by watching layout passes on a root view and comparing the window's
 * visible frame with the full root height. observeKeyboard must run after the content view exists,
 * because it looks the root up by id; it registers the listener only once, and onDestroy removes
 * it. Subclasses hear only changes, through onShowKeyboard and onHideKeyboard.
 */
package com.mellavex.android.screens

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.ViewDataBinding

abstract class KeyboardAwareActivity<T : ViewDataBinding>(layoutResId: Int, private val rootLayoutId: Int) :
    ProtectedActivity<T>(layoutResId) {

    private var keyboardObserved = false
    private lateinit var rootLayout: ViewGroup
    private var keyboardHeight = 0
    private val visibleFrame = Rect()

    val hasKeyboard: Boolean get() = keyboardHeight > 0

    /**
     * Pixels of the root layout below the visible frame; reading it before observeKeyboard fails
     * because rootLayout is lateinit.
     */
    val keyboardInterceptHeight: Int get() = rootLayout.height - visibleFrame.bottom

    private val globalLayoutAction: () -> Unit = {
        onGlobalLayout()
    }

    // Same instance is added and removed, so the listener is really detached
    private val globalLayoutListener = GlobalLayoutAdapter(globalLayoutAction)

    private fun onGlobalLayout() {
        rootLayout.getWindowVisibleDisplayFrame(visibleFrame)
        val statusBarHeight = window.findViewById<View>(Window.ID_ANDROID_CONTENT).top
        val heightDiff = rootLayout.rootView.height - (visibleFrame.bottom - visibleFrame.top)

        // A gap above 14.4% of screen height counts as a keyboard, e.g. on a 2000px screen
        // anything over 288px; smaller gaps count as hidden.
        if (heightDiff > resources.displayMetrics.heightPixels * 0.144f) {
            // The content view's top offset is subtracted, so the reported height leaves out the
            // space above the content.
            processOnShow(heightDiff - statusBarHeight)
        } else {
            processOnHide()
        }
    }

    private fun processOnHide() {
        if (keyboardHeight != 0) {
            keyboardHeight = 0
            onHideKeyboard()
        }
    }

    private fun processOnShow(height: Int) {
        // Repeated layout passes at the same height do not notify again.
        if (height != keyboardHeight) {
            keyboardHeight = height
            onShowKeyboard(keyboardHeight)
        }
    }

    open fun onShowKeyboard(height: Int) {}
    open fun onHideKeyboard() {}

    fun observeKeyboard() {
        if (keyboardObserved) return
        rootLayout = findViewById(rootLayoutId)
        rootLayout.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        keyboardObserved = true
    }

    override fun onDestroy() {
        super.onDestroy()
        if (keyboardObserved)
            rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(
                globalLayoutListener
            )
    }
}
