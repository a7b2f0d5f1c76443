package com.mellavex.android.controls

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Container whose top corners are cut round with the given radii (the actions sheet animates them).
 */
class RoundedCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var leftTopRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var rightTopRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    private val clipPath = Path()
    private val bounds = RectF()

    override fun draw(canvas: Canvas) {
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(bounds, floatArrayOf(leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, 0f, 0f, 0f, 0f), Path.Direction.CW)
        val count = canvas.save()
        canvas.clipPath(clipPath)
        super.draw(canvas)
        canvas.restoreToCount(count)
    }
}
