/*
 * Runs the wrapped no-argument lambda on every global layout pass of a view tree.
 */
package com.mellavex.android.screens

import android.view.ViewTreeObserver

internal class GlobalLayoutAdapter(private val callback: () -> Unit) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        callback.invoke()
    }
}
