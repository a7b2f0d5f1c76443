package app.ui.decor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.briletec.ui.utils.dpToPx
import com.briletec.ui.utils.get

import app.ui.adapter.ItemHolder

/**
 * Draws a divider between RecyclerView items.
 *
 * @param context         Context
 * @param drawable        Optional drawable of the separator
 * @param drawableRes     Resource ID of the 'drawable' parameter, optional
 * @param color           Separator color, optional if 'colorRes' argument is specified
 * @param colorRes        Resource ID of the 'color' parameter, optional if 'color' argument is specified
 * @param size            Separator size (width or height, depending on the direction of the list), optional if 'sizeRes' argument is specified
 * @param sizeRes         Resource ID of the 'size' parameter, optional if 'size' argument is specified
 * @param startOffset     Separator indent relative to the start of the list (left or top, depending on the direction of the list), optional if 'startOffsetRes' argument is specified
 * @param startOffsetRes  Resource ID of the 'startOffset' parameter, optional if 'startOffset' argument is specified
 * @param params          Bit flags that describe how to draw a separator: 1 - after every item except the last, 2 - before the first item, 4 - after the last item, 8 - decided by 'needDrawToStart' and 'needDrawToEnd'. 0 - nothing is drawn.
 * @param needDrawToStart Called to determine if a divider should be drawn at the start (left or top, depending on the direction of the list) of the element when flag 8 is set. When 'null' - not drawn.
 * @param needDrawToEnd   Called to determine if a divider should be drawn at the end (right or bottom, depending on the direction of the list) of the element when flag 8 is set. When 'null' - not drawn.
 */
@Suppress("unused")
class RecyclerDividerDecoration constructor(
    context: Context,
    @ColorInt color: Int = 0x1E000000,
    @ColorRes colorRes: Int = -1,
    size: Int = 1f.dpToPx(),
    @DimenRes sizeRes: Int = -1,
    @Px startOffset: Int = 0,
    @DimenRes startOffsetRes: Int = -1,
    drawable: Drawable? = null,
    @DrawableRes drawableRes: Int = -1,
    params: Int = 5,
    needDrawToStart: ((Any, Int) -> Boolean)? = null,
    needDrawToEnd: ((Any, Int) -> Boolean)? = null
) : RecyclerView.ItemDecoration() {

    companion object

    var params: Int = params

    var needDrawToStart: ((Any, Int) -> Boolean)? = needDrawToStart
    var needDrawToEnd: ((Any, Int) -> Boolean)? = needDrawToEnd

    private val paint = Paint()

    /**
     * These are adapter positions that onDraw skips; getItemOffsets does not read this list.
     */
    val exceptions = mutableListOf<Int>()

    /**
     * A resource ID above zero wins over the direct value; -1 means no resource was given.
     */
    var startOffset: Int = if (startOffsetRes > 0) context.resources.getDimension(startOffsetRes).toInt() else startOffset

    var size: Int
        get() = paint.strokeWidth.toInt()
        set(value) {
            paint.strokeWidth = value.toFloat()
        }

    var color: Int
        get() = paint.color
        set(value) {
            paint.color = value
        }

    /**
     * This must stay below the `paint` declaration, because the size and color setters write into
     * paint during initialisation.
     */
    init {
        this.color = if (colorRes > 0) ContextCompat.getColor(context, colorRes) else color
        this.size = if (sizeRes > 0) context.resources.getDimension(sizeRes).toInt() else size
    }

    var drawable: Drawable? = if (drawableRes > 0) ContextCompat.getDrawable(context, drawableRes) else drawable

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (params == 0) {
            outRect.setEmpty()
            return
        }

        val holder = parent[view] as? ItemHolder ?: return
        val layoutManager = parent.layoutManager ?: return

        when {
            holder.adapterPosition == RecyclerView.NO_POSITION -> outRect.setEmpty() //Если позицией является NO_POSITION - просто пропустим
            else -> {
                // The space reserved on each side equals the stroke width, and only on sides that
                // will get a divider.
                val start = if (needDrawToStart(parent, holder.item, holder.adapterPosition)) paint.strokeWidth.toInt() else 0
                val end = if (needDrawToEnd(parent, holder.item, holder.adapterPosition)) paint.strokeWidth.toInt() else 0

                // Vertical lists reserve the space above and below; horizontal lists reserve it
                // left and right.
                if (layoutManager.canScrollVertically()) outRect.set(0, start, 0, end) else outRect.set(start, 0, end, 0)
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager ?: return
        val children = parent.childCount
        for (i in 0 until children) {
            val child = parent.getChildAt(i) ?: continue
            val itemHolder = parent[child] as? ItemHolder ?: continue

            if (itemHolder.adapterPosition != RecyclerView.NO_POSITION && !isException(itemHolder.adapterPosition)) {
                if (needDrawToStart(parent, itemHolder.item, itemHolder.adapterPosition))
                    drawToStart(canvas, child, layoutManager.canScrollVertically())

                if (needDrawToEnd(parent, itemHolder.item, itemHolder.adapterPosition))
                    drawToEnd(canvas, child, layoutManager.canScrollVertically())
            }
        }
    }

    private fun drawToEnd(canvas: Canvas, item: View, isVertical: Boolean) {
        // Shifting by half the size centres the stroke in the gap from getItemOffsets; size 3
        // gives an offset of 1.
        val offset = (size / 2.0f).toInt()
        if (isVertical) draw(canvas, item.left + startOffset, item.right, item.bottom + offset, item.bottom + offset)
        else draw(canvas, item.right + offset, item.right + offset, item.top + startOffset, item.bottom)
    }

    private fun drawToStart(canvas: Canvas, item: View, isVertical: Boolean) {
        val offset = (size / 2.0f).toInt()
        if (isVertical) draw(canvas, item.left + startOffset, item.right, item.top - offset, item.top - offset)
        else draw(canvas, item.left - offset, item.left - offset, item.top + startOffset, item.bottom)
    }

    private fun draw(canvas: Canvas, left: Int, right: Int, top: Int, bottom: Int) {
        // Vertical lists pass equal top and bottom, and horizontal lists pass equal left and
        // right, so this picks the line direction.
        val isHorizontal = top == bottom

        // Save and restore keep the translate from moving later children.
        canvas.save()
        canvas.translate(left.toFloat(), top.toFloat())

        if (drawable == null) {
            canvas.drawLine(
                0f,
                0f,
                if (isHorizontal) (right - left).toFloat() else 0f,
                if (isHorizontal) 0f else (bottom - top).toFloat(),
                paint
            )
        } else {
            // The bounds span plus and minus the offset, so a size of 3 gives a drawable 2 px
            // thick.
            val offset = (size / 2f).toInt()
            drawable!!.apply {
                if (isHorizontal) setBounds(0, -offset, right - left, offset)
                else setBounds(-offset, 0, offset, bottom - top)
                draw(canvas)
            }
        }

        canvas.restore()
    }

    @Suppress("DuplicatedCode")
    private fun needDrawToEnd(parent: RecyclerView, item: Any, position: Int): Boolean {
        val adapter = parent.adapter ?: return false
        val isLast = position == adapter.itemCount - 1
        val check = {
            needDrawToEnd?.invoke(item, position) ?: false
        }

        return when {
            // Flag 8 replaces flags 1 and 4 for end dividers; only the callback decides.
            getParam(8) -> check()
            else -> position < adapter.itemCount && ((getParam(1) && !isLast) || (getParam(4) && isLast))
        }
    }

    @Suppress("DuplicatedCode")
    private fun needDrawToStart(parent: RecyclerView, item: Any, position: Int): Boolean {
        val isFirst = position == 0
        val check = {
            needDrawToStart?.invoke(item, position) ?: false
        }
        // Skips the start divider when the previous item already draws one at its end
        val endCheck = {
            when {
                isFirst -> true
                else -> {
                    // This returns null when the previous item is not attached; it is then treated
                    // as drawing no end divider, so the start divider is kept.
                    val prev = parent.findViewHolderForAdapterPosition(position - 1) as? ItemHolder
                    prev?.item?.let {
                        // If there is no end callback, this yields null, and the elvis operator
                        // turns it into true.
                        needDrawToEnd?.invoke(it, position - 1)?.not()
                    } ?: true
                }
            }
        }

        return when {
            // With flag 8, a start divider is drawn only if the previous item does not already
            // draw one at its end, so two lines never stack in the same gap.
            getParam(8) -> check() && endCheck()
            // Flag 2 limits start dividers to position 0.
            getParam(2) -> isFirst
            else -> false
        }
    }

    /**
     * Infix `and` binds tighter than `>`, so this tests the masked bits: with params 5, flag 4
     * gives 4 > 0 (set) and flag 2 gives 0 (unset).
     */
    private fun getParam(flag: Int) = params and flag > 0
    private fun isException(key: Int) = exceptions.contains(key)
}
