/*
 * Wraps a (View) -> Unit function as a View.OnClickListener that forwards each click's view.
 */
package com.mellavex.android.fragments

import android.view.View

internal class ClickFunctionListenerThree(private val callback: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        callback(view)
    }
}
