/*
 * Callback contract for keyboard shown events, which carry the keyboard height, and keyboard
 * hidden events.
 */
package com.mellavex.android.fragments

interface KeyboardVisibilityListener {
    fun onShowKeyboard(keyboardHeight: Int)
    fun onHideKeyboard()
}
