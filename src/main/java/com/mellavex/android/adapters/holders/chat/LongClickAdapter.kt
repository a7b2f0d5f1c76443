/*
 * Adapts a lambda to View.OnLongClickListener; its Boolean result marks the click consumed.
 */
package com.mellavex.android.adapters.holders.chat

import android.view.View

private class LongClickAdapter(
    private val callback: (View) -> Boolean
) : View.OnLongClickListener {
    override fun onLongClick(v: View) = callback(v)
}
