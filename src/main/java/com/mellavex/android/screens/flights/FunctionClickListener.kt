/*
 * Adapts a Kotlin lambda to View.OnClickListener, passing the clicked view through.
 */
package com.mellavex.android.screens.flights

import android.view.View

internal class FunctionClickListener(private val handler: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        handler.invoke(v)
    }
}
