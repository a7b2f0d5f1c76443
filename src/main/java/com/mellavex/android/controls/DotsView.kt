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
import kotlin.math.sin

/** Three dots that rise in turn, shown while a message is being typed. */
class DotsView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.gray4)
    }
    private var phase = 0f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 900L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            phase = it.animatedValue as Float
            invalidate()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator.start()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val step = width / 3f
        val radius = minOf(step / 3f, height / 4f)
        for (i in 0 until 3) {
            // Each dot rises for its third of the cycle
            val local = ((phase - i / 3f) * 3f).takeIf { it in 0f..1f } ?: 0f
            val lift = sin(local * Math.PI).toFloat() * (height / 2f - radius)
            canvas.drawCircle(step * i + step / 2f, height / 2f + (height / 2f - radius) / 2f - lift, radius, paint)
        }
    }
}
