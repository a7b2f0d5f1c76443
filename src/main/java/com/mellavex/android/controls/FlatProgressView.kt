package com.mellavex.android.controls

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.mellavex.android.R

/** Thin line progress: of unknown length, a segment runs along the view while it is shown; once [progress] or
 *  [maxProgress] is set, it fills the part progress / maxProgress instead. */
class FlatProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.primary)
    }
    private var fraction = 0f
    private var determinate = false

    var maxProgress: Float = 0f
        set(value) {
            field = value
            determinate = true
            updateAnimation()
            invalidate()
        }

    var progress: Float = 0f
        set(value) {
            field = value
            determinate = true
            updateAnimation()
            invalidate()
        }
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1200L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            fraction = it.animatedValue as Float
            invalidate()
        }
    }

    private fun updateAnimation() {
        if (!determinate && isAttachedToWindow && isShown) {
            if (!animator.isStarted) animator.start()
        } else {
            animator.cancel()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator.cancel()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (determinate) {
            val part = if (maxProgress > 0f) (progress / maxProgress).coerceIn(0f, 1f) else 0f
            canvas.drawRect(0f, 0f, width * part, height.toFloat(), paint)
            return
        }
        val segment = width / 3f
        val start = (width + segment) * fraction - segment
        canvas.drawRect(start.coerceAtLeast(0f), 0f, (start + segment).coerceAtMost(width.toFloat()), height.toFloat(), paint)
    }
}
