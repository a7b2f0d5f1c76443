/*
 * Adapts a Kotlin function to CompoundButton.OnCheckedChangeListener, forwarding each
 * checked-state change with its button and new state.
 */
package com.mellavex.android.fragments

import android.widget.CompoundButton

internal class CheckedChangeFunctionListener(private val callback: (CompoundButton, Boolean) -> Unit) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        callback(button, checked)
    }
}
