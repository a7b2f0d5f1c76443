/*
 * Adapts a Kotlin lambda into a View.OnClickListener by forwarding each click.
 */
package com.mellavex.android.screens.transfers

import android.view.View

internal class FunctionClickListener(private val handler: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) = handler(view)
}
