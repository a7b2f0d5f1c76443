/*
 * Wraps a function as an AppCompat PopupMenu item-click listener, returning its Boolean so the
 * callback decides whether the click is handled.
 */
package com.mellavex.android.fragments

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu

class PopupMenuItemClickListener(private val callback: (MenuItem) -> Boolean) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return callback(item)
    }
}
