/*
 * Shows a "new messages" banner at the item at position: getItemOffsets opens a gap above that
 * item and onDrawOver paints a gray band with centered text. Setting position resets the banner to
 * full opacity and full height. dismissDecoration then animates alpha and gap height to zero
 * together over 400 ms, and the animator's end callback clears position. The RecyclerView is
 * remembered only once onDrawOver has run, so invalidations before the first draw do nothing.
 */
package com.mellavex.android.decoration

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.graphics.withTranslation
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import com.briletec.ui.utils.color
import com.briletec.ui.utils.dpToPx
import com.briletec.ui.utils.get
import com.briletec.ui.utils.saveLayerAlphaCompat
import com.briletec.ui.utils.spToPx
import com.briletec.ui.utils.string
import com.briletec.utils.addCallbacks
import com.mellavex.android.R

class NewMessagesDecoration : RecyclerView.ItemDecoration() {
    private var parent: RecyclerView? = null
    private val backgroundPaint = Paint().apply {
        color = color(R.color.gray0)
    }
    private val textPaint = Paint().apply {
        color = color(R.color.gray5)
        textSize = spToPx(14)
        textAlign = Paint.Align.CENTER
    }

    /**
     * The initializer stores NO_POSITION directly without calling the setter, so the animator
     * declared below is not touched during construction.
     */
    var position = NO_POSITION
        set(value) {
            // Any real position restarts the banner at alpha 255 with a gap equal to
            // getItemHeight; setting NO_POSITION keeps the current alpha and offset.
            if (value != NO_POSITION) {
                animator.cancel()
                alpha = 255
                offSet = getItemHeight().toInt()
            }
            field = value
            parent?.invalidateItemDecorations()
        }

    private val animator = AnimatorSet().apply {
        addCallbacks(onEnd = {
            position = NO_POSITION
        })
    }
    private var alpha = 255
    /**
     * Current height of the gap above the marked item, in pixels; animated down to 0 on dismissal.
     */
    private var offSet = this.getItemHeight().toInt()

    private fun draw(canvas: Canvas,
                     left: Float, top: Float,
                     right: Float, bottom: Float) {
        canvas.save()
        canvas.saveLayerAlphaCompat(alpha)
        canvas.drawRect(left, top, right, bottom, backgroundPaint)
        val x = canvas.width / 2f
        // Centers the text vertically in the band: ascent is negative, so with ascent -13 and
        // descent 3 the baseline lands 5px below the band's middle.
        val y = top + getItemHeight() / 2 - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.withTranslation(x, y) {
            drawText(string(R.string.new_messages), 0f, 0f, textPaint)
        }
        canvas.restore()
    }

    /**
     * 14sp of text plus 25dp of padding; this is also the full gap height.
     */
    private fun getItemHeight(): Float = spToPx(14) + dpToPx(25f)

    fun dismissDecoration() {
        animator.cancel()
        val children = animator.childAnimations
        // After the first dismissal the two child animators are reused and restart from the
        // current alpha and offset, so an interrupted fade continues from where it stopped.
        if (children.size == 2) {
            (children[0] as ValueAnimator).setIntValues(alpha, 0)
            (children[1] as ValueAnimator).setIntValues(offSet, 0)
            animator.start()
            return
        }
        val alphaAnimator = ValueAnimator.ofInt(alpha, 0).apply {
            addUpdateListener {
                // Each frame writes the value back and invalidates decorations, so both the
                // offsets and the drawing follow the animation.
                this@NewMessagesDecoration.alpha = it.animatedValue as Int
                parent?.invalidateItemDecorations()
            }
            duration = 400
        }
        val offsetAnimator = ValueAnimator.ofInt(offSet, 0).apply {
            addUpdateListener {
                this@NewMessagesDecoration.offSet = it.animatedValue as Int
                parent?.invalidateItemDecorations()
            }
            duration = 400
        }
        animator.playTogether(alphaAnimator, offsetAnimator)
        animator.start()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Only the holder whose adapter position equals position gets the gap; a missing holder
        // compares as null and gets 0.
        outRect.top = if (parent.get(view)?.adapterPosition == position) offSet else 0
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        if (parent.childCount == 0 || position == NO_POSITION) return
        this.parent = parent
        val holder = parent.findViewHolderForAdapterPosition(position) ?: return
        // The band spans the full list width and ends 10dp above the item's top.
        draw(canvas, parent.left.toFloat(), holder.itemView.top - getItemHeight() - dpToPx(10f), parent.right.toFloat(),
                holder.itemView.top.toFloat() - dpToPx(10f))
    }

    companion object
}
