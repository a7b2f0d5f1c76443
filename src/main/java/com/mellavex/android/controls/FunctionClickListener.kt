/*
 * Adapts a Kotlin lambda to View.OnClickListener, passing the clicked view straight through.
 */
package com.mellavex.android.controls

import android.view.View

class FunctionClickListener(private val listener: (View) -> Unit): View.OnClickListener {

    override fun onClick(v: View) {
        listener(v)
    }

}
