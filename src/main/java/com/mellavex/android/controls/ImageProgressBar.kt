package com.mellavex.android.controls

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.mellavex.android.R

/**
 * Image in a ring that fills with the progress (0..1). The filled arc can also turn round
 * while the end of the work is unknown.
 */
class ImageProgressBar(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    private val strokeWidth = 3f * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@ImageProgressBar.strokeWidth
        color = ContextCompat.getColor(context, R.color.divider)
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@ImageProgressBar.strokeWidth
        color = ContextCompat.getColor(context, R.color.primary)
    }
    private val arcBounds = RectF()

    private var progress = 0f
    private var rotationAngle = 0f
    private var progressAnimator: ValueAnimator? = null
    private var rotationAnimator: ValueAnimator? = null

    fun updateProgress(value: Float) {
        cancelAnimations()
        rotationAngle = 0f
        progress = value
        invalidate()
    }

    fun clearProcessBar() = updateProgress(0f)

    /** True when the ring stands still at [value]. */
    fun isLastProgressEqualsTo(value: Float) = rotationAngle == 0f && progressAnimator?.isRunning != true && progress == value

    fun startProgressAnimation(fromValue: Float, toValue: Float, interpolator: TimeInterpolator, duration: Long) {
        cancelAnimations()
        rotationAngle = 0f
        progressAnimator = ValueAnimator.ofFloat(fromValue, toValue).also {
            it.interpolator = interpolator
            it.duration = duration
            it.addUpdateListener { animator ->
                progress = animator.animatedValue as Float
                invalidate()
            }
            it.start()
        }
    }

    /** Turns the filled arc round until another animation is started. */
    fun startProgressRotationAnimation() {
        progressAnimator?.cancel()
        rotationAnimator?.cancel()
        rotationAnimator = ValueAnimator.ofFloat(0f, 360f).also {
            it.interpolator = LinearInterpolator()
            it.duration = ROTATION_DURATION
            it.repeatCount = ValueAnimator.INFINITE
            it.addUpdateListener { animator ->
                rotationAngle = animator.animatedValue as Float
                invalidate()
            }
            it.start()
        }
    }

    /** Ends the turning: the arc goes on to its start and stands at [value], then [callback] runs. */
    fun startRotateAnimationWithCallback(value: Float, callback: () -> Unit) {
        cancelAnimations()
        val from = rotationAngle
        progress = value
        rotationAnimator = ValueAnimator.ofFloat(from, 360f).also {
            it.interpolator = LinearInterpolator()
            it.duration = ((360f - from) / 360f * ROTATION_DURATION).toLong()
            it.addUpdateListener { animator ->
                rotationAngle = animator.animatedValue as Float
                invalidate()
            }
            it.addListener(object : AnimatorListenerAdapter() {
                private var cancelled = false

                override fun onAnimationCancel(animation: Animator) {
                    cancelled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    rotationAngle = 0f
                    invalidate()
                    if (!cancelled) callback()
                }
            })
            it.start()
        }
    }

    private fun cancelAnimations() {
        progressAnimator?.cancel()
        progressAnimator = null
        rotationAnimator?.cancel()
        rotationAnimator = null
    }

    override fun onDetachedFromWindow() {
        cancelAnimations()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = strokeWidth / 2f
        arcBounds.set(
            paddingLeft + inset, paddingTop + inset,
            width - paddingRight - inset, height - paddingBottom - inset
        )
        canvas.drawOval(arcBounds, trackPaint)
        canvas.drawArc(arcBounds, rotationAngle - 90f, 360f * progress.coerceIn(0f, 1f), false, progressPaint)
    }

    companion object {
        private const val ROTATION_DURATION = 1000L
    }
}
