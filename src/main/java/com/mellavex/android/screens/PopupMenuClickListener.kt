/*
 * Adapts a lambda to PopupMenu item clicks; its Boolean result tells PopupMenu whether the click
 * was handled.
 */
package com.mellavex.android.screens

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu

class PopupMenuClickListener(private val handler: (MenuItem) -> Boolean) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return handler.invoke(item)
    }
}
