/*
 * Draws letter section headers for a list whose adapter is both an AnimatedListAdapter and a
 * SymbolProvider; if either is missing, nothing is offset or drawn. needDraw decides which items
 * start a section. getItemOffsets opens a header-height gap above them, and onDrawOver paints each
 * visible header into its gap. The topmost child then gets a header pinned at the top, which the
 * next section header pushes upward as it scrolls in.
 */
package com.mellavex.android.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.adapters.AnimatedListAdapter
import com.briletec.ui.utils.color
import com.briletec.ui.utils.dimen
import com.briletec.ui.utils.dpToPx
import com.briletec.ui.utils.font
import com.briletec.ui.utils.get
import com.briletec.ui.utils.spToPx
import com.mellavex.android.R
import kotlin.math.min

class StickyHeaderDecoration : RecyclerView.ItemDecoration() {
    interface SymbolProvider {
        /**
         * Returns the section character for a position; a null result is drawn as the text "null".
         */
        fun symbol(position: Int): Char?
    }

    private val backgroundPaint = Paint().apply {
        color = color(R.color.gray0)
    }

    private val dividerPaint = Paint().apply {
        color = color(R.color.divider)
        strokeWidth = dimen(R.dimen.divider)
    }

    private val textPaint = Paint().apply {
        typeface = font(R.font.roboto_medium)
        textSize = spToPx(18)
        color = color(R.color.black)
        isAntiAlias = true
    }

    private fun draw(canvas: Canvas,
                     symbolProvider: SymbolProvider,
                     position: Int,
                     left: Float, top: Float,
                     right: Float, bottom: Float) {
        canvas.drawRect(left, top, right, bottom, backgroundPaint)
        canvas.drawLine(left, bottom, right, bottom, dividerPaint)
        canvas.save()
        // Baseline sits 16dp from the left and 20dp plus half the 18sp text size below the header
        // top.
        canvas.translate(dpToPx(16f).toFloat(), dpToPx(20f) + top + spToPx(18) / 2f)
        canvas.drawText(symbolProvider.symbol(position).toString(), 0f, 0f, textPaint)
        canvas.restore()
    }

    /**
     * 18sp of text plus 23dp of padding; used both as the offset and as the drawn header height.
     */
    private fun getItemHeight(): Float = spToPx(18) + dpToPx(23f)

    // A header is drawn above the first item and wherever the symbol changes
    private fun needDraw(view: View, parent: RecyclerView): Boolean {
        val adapter = parent.adapter as? AnimatedListAdapter<*> ?: return false
        val holder = parent.get(view) ?: return false
        // Positions up to the adapter position returned here always get a header; past it, a
        // header appears only where the symbol differs from the previous position's.
        val repeatedItemPosition = adapter.toNotifyPosition(0)
        val symbolProvider = parent.adapter as? SymbolProvider ?: return false
        if (holder.adapterPosition > repeatedItemPosition &&
                symbolProvider.symbol(holder.adapterPosition) == symbolProvider.symbol(holder.adapterPosition - 1))
            return false
        return true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.top = if (needDraw(view, parent)) getItemHeight().toInt() else 0
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val adapter = parent.adapter as? AnimatedListAdapter<*> ?: return
        var top = parent.bottom.toFloat()
        // If no header gets drawn, top stays at the list's bottom and this keeps the converted
        // item count.
        var repeatedItemPosition = adapter.toItemsPosition(parent.adapter?.itemCount ?: return)
        val symbolProvider = parent.adapter as? SymbolProvider ?: return
        // Index 0 is skipped because the first child's section is drawn as the pinned header
        // below. Going downward, top and repeatedItemPosition end up describing the highest header
        // drawn.
        for (index in parent.childCount - 1 downTo 1) {
            val child = parent.get(index) ?: continue
            if (needDraw(child, parent)) {
                top = child.top - getItemHeight()
                val position = parent.get(child)?.adapterPosition?.takeIf { it >= 0 } ?: continue
                // The header's symbol is looked up with the index converted by toItemsPosition,
                // not with the raw adapter position.
                repeatedItemPosition = adapter.toItemsPosition(position)
                draw(c, symbolProvider, repeatedItemPosition, parent.left.toFloat(), top, parent.right.toFloat(), child.top.toFloat())
            }
        }
        // Sticky header for the topmost child, pushed up by the next header
        val firstChild = if (parent.childCount > 0) parent.get(0) else null
        // Skipped when the highest drawn header already touches or passes the top edge, or when
        // its converted index is 0.
        if (firstChild != null && adapter.items.isNotEmpty() && top > 0 && repeatedItemPosition > 0) {
            // Falls back to the index just before the highest drawn header when the first child
            // has no adapter position.
            val position = parent.get(firstChild)?.adapterPosition?.takeIf { it >= 0 } ?: (repeatedItemPosition - 1)
            // With a header height of 100 and the next header at top 60, this draws from -40 to
            // 60, sliding the pinned header up; once top is 100 or more it sits at 0 to 100.
            draw(c, symbolProvider, position, parent.left.toFloat(), min(0f, top - getItemHeight()), parent.right.toFloat(),
                    min(getItemHeight(), top))
        }
    }

    companion object
}
