package com.mellavex.android.controls

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.PopupMenu
import androidx.annotation.IdRes
import androidx.annotation.MenuRes
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.mellavex.android.R
import com.mellavex.android.databinding.BottomNavigationBinding

/** Bar of the main tabs, one item view for each [NavigationItem]. */
class BottomNavigation(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /** A tab: its menu [item] (title, checked, enabled) and how its [icon] is laid out. */
    data class NavigationItem(
        val item: MenuItem,
        val icon: Drawable?,
        val iconSize: Int,
        val drawablePadding: Int
    )

    private val bindings = ArrayList<BottomNavigationBinding>()

    // Called with the tab the user taps
    var onItemSelected: ((MenuItem) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    // One item view for each item of the menu
    fun inflateMenu(@MenuRes menuId: Int) {
        val popup = PopupMenu(context, this)
        popup.menuInflater.inflate(menuId, popup.menu)
        val menu = popup.menu
        removeAllViews()
        bindings.clear()
        val iconSize = resources.getDimensionPixelSize(R.dimen.bottom_navigation_icon)
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i).setCheckable(true)
            val binding: BottomNavigationBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_menu, this, false)
            binding.item = NavigationItem(item, item.icon, iconSize, 0)
            binding.tvBadge.isVisible = false
            binding.background.setOnClickListener { onItemSelected?.invoke(item) }
            binding.executePendingBindings()
            addView(binding.root, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            bindings.add(binding)
        }
    }

    // Marks the tab of the item as the selected one
    fun select(@IdRes itemId: Int) {
        bindings.forEach { binding ->
            val item = binding.item ?: return@forEach
            item.item.isChecked = item.item.itemId == itemId
            binding.item = item
            binding.executePendingBindings()
        }
    }

    // Shows the count on the tab of the item; none when it is 0
    fun setBadge(@IdRes itemId: Int, count: Int) {
        val binding = bindings.firstOrNull { it.item?.item?.itemId == itemId } ?: return
        binding.tvBadge.text = count.toString()
        binding.tvBadge.isVisible = count > 0
    }
}
