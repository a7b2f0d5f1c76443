package com.mellavex.android.screens.info

import android.view.View

// Helper class to use lambda in simple click listener
internal class LambdaClickListener(private val handler: (View) -> Unit) : View.OnClickListener {
    /**
     * Called on the UI thread; the clicked view goes to handler.
     */
    override fun onClick(v: View) {
        handler(v)
    }
}
