/*
 * Drives an elevation value through the update callback based on how far the RecyclerView is
 * scrolled. Scroll and layout-change events both run onScrolled, which compares the offset with a
 * 3dp threshold. Only when the elevated state flips does it animate from current() to the target,
 * and each frame goes to update.
 */
package com.mellavex.android.controls

import android.animation.ValueAnimator
import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import com.briletec.ui.utils.dpToPx
import com.briletec.ui.utils.get
import com.mellavex.android.utils.addOnScrollListener
import kotlin.math.absoluteValue

class ScrollElevationHelper(
    private val recyclerView: RecyclerView,
    val dpElevation: Float,
    val current: () -> Float,
    val update: (Float) -> Unit) {

    private var elevated = false
    private val animator = ValueAnimator.ofFloat(0f, 1f)
    private val rect = Rect()

    init {
        animator.addUpdateListener(AnimationUpdateAdapter { onAnimUpdate(it) })
        recyclerView.addOnScrollListener { view, dx, dy -> onScrolled(view, dx, dy) }
        // Layout changes rerun the check with zero deltas, so the elevated state is set even when
        // no scroll has happened.
        recyclerView.addOnLayoutChangeListener {_, _, _, _, _, _, _, _, _ ->
            onScrolled(recyclerView, 0, 0) }
    }

    // Distance the list is scrolled from its top; a fixed 100 once the first item is off screen
    private fun offset(view: RecyclerView): Int {
        return if (view.childCount > 0) {
            val child = view[0]
            if (child != null) {
                view.getDecoratedBoundsWithMargins(child, rect)
                if (view.getChildAdapterPosition(child) > 0) 100 else rect.top.absoluteValue
            } else 0
        } else 0
    }

    private fun onAnimUpdate(animator: ValueAnimator) {
        update(animator.animatedValue as Float)
    }

    private fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val elevate = offset(view) > dpToPx(3f)
        if (elevate == elevated) return

        elevated = elevate
        // The animation starts from current(), so a reversal picks up from wherever the previous
        // animation stopped.
        animator.setFloatValues(current(), if (elevate) dpToPx(dpElevation).toFloat() else 0f)
        animator.start()
    }
}
