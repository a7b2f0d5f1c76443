/*
 * Draws an inflated data-binding layout as a header ahead of the first adapter item. It reserves
 * room for the header through item offsets and paints it in onDraw. measureIfNeeded measures the
 * view to the list's width on first use, and both callbacks rely on that measured size. As the
 * first item scrolls, the header is translated by a fraction of that item's distance, so it moves
 * at a different speed from the list.
 */
package com.mellavex.android.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingDecoration<out T : ViewDataBinding>(context: Context,
                                                 @LayoutRes layoutId: Int,
                                                 private val offsetRatio: Float = .5f,
                                                 private val drawWhenEmpty: Boolean = false) : RecyclerView.ItemDecoration() {
    /**
     * Inflated with no parent, so the view is never attached; it is only measured, laid out and
     * drawn by hand.
     */
    val binding: T = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)
    val view: View
        get() = binding.root

    private fun measureIfNeeded(group: ViewGroup) {
        // Measures only while a dimension is still zero, so later binding changes do not trigger a
        // new measurement. Pending bindings run first so the measured size reflects bound data.
        if (view.measuredWidth <= 0 || view.measuredHeight <= 0) {
            binding.executePendingBindings()
            view.measure(View.MeasureSpec.makeMeasureSpec(group.right - group.left, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.UNSPECIFIED)
        }
    }

    override fun getItemOffsets(outRect: Rect, child: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only adapter position 0, or a child with no position (-1), gets the header offset; every
        // other child gets an empty rect.
        if (parent.getChildAdapterPosition(child) > 0) {
            outRect.setEmpty()
            return
        }

        measureIfNeeded(parent)
        val horizontally = parent.layoutManager?.canScrollHorizontally() ?: false
        // Reserves the header width on the left when the list scrolls horizontally, and otherwise
        // its height on top; a missing layout manager counts as vertical.
        outRect.set(if (horizontally) view.measuredWidth else 0, if (!horizontally) view.measuredHeight else 0, 0, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        measureIfNeeded(parent)
        with(view) { layout(parent.left, 0, parent.right, view.measuredHeight) }

        if (parent.childCount == 0 && drawWhenEmpty) return view.draw(c)
        val child = parent.getChildAt(0) ?: return
        // Once the first visible child is past position 0 the header has scrolled away, so nothing
        // is drawn.
        if (parent.getChildAdapterPosition(child) > 0)
            return
        c.save()
        // The header scrolls with the first item at the given ratio
        if (parent.layoutManager?.canScrollHorizontally() == true) {
            val headerLeft = child.left - view.measuredWidth
            c.translate(headerLeft * offsetRatio, 0f)
        } else {
            // Example with offsetRatio 0.5 and a 200px header: child.top 200 gives headerTop 0 and
            // no shift, while child.top 100 gives -100, which is translated by -50.
            val headerTop = child.top - view.measuredHeight
            c.translate(0f, headerTop * offsetRatio)
        }

        view.draw(c)
        c.restore()
    }
}
