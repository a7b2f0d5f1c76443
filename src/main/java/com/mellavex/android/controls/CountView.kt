package com.mellavex.android.controls

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import java.text.NumberFormat

/** Number shown with grouped digits; when animated it counts up to a new number. */
class CountView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var animated = false
    private var count = 0
    private var animator: ValueAnimator? = null

    fun setAnimated(animated: Boolean) {
        this.animated = animated
    }

    fun setCount(count: Int) {
        animator?.cancel()
        val from = this.count
        this.count = count
        if (animated && from != count) {
            animator = ValueAnimator.ofInt(from, count).apply {
                duration = 1000L
                interpolator = DecelerateInterpolator()
                addUpdateListener { text = format(it.animatedValue as Int) }
                start()
            }
        } else {
            text = format(count)
        }
    }

    private fun format(value: Int): String = NumberFormat.getIntegerInstance().format(value)

    override fun onDetachedFromWindow() {
        animator?.end()
        super.onDetachedFromWindow()
    }
}
