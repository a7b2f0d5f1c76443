package com.mellavex.android.controls

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MenuItem
import android.widget.LinearLayout

/** Bar of the main tabs, one item view for each [NavigationItem]. */
class BottomNavigation(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /** A tab: its menu [item] (title, checked, enabled) and how its [icon] is laid out. */
    data class NavigationItem(
        val item: MenuItem,
        val icon: Drawable?,
        val iconSize: Int,
        val drawablePadding: Int
    )
}
