/*
 * Wraps a lambda as a View.OnClickListener, passing each clicked view to it.
 */
package com.mellavex.android.screens

import android.view.View

internal class ClickDispatcher(private val handler: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        handler.invoke(view)
    }
}
