/*
 * Wraps a function as TextView.OnEditorActionListener, forwarding view, action id and nullable key
 * event and returning the function's handled flag unchanged.
 */
package com.mellavex.android.fragments

import android.view.KeyEvent
import android.widget.TextView

internal class EditorActionFunctionListenerTwo(private val callback: (TextView, Int, KeyEvent?) -> Boolean) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, id: Int, keyEvent: KeyEvent?): Boolean {
        return callback(view, id, keyEvent)
    }
}
