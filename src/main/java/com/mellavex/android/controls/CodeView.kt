package com.mellavex.android.controls

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.mellavex.android.R

/**
 * Dots of a PIN code: one for each digit, filled for the digits entered.
 * [onCodeComplete] gets the code when the last digit is pushed.
 */
class CodeView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var length = 4

    var onCodeComplete: ((String) -> Unit)? = null

    private val digits = StringBuilder()
    private var emptyColor = ContextCompat.getColor(context, R.color.gray3)
    private var fillColor = ContextCompat.getColor(context, R.color.primary)
    private var errorState = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    val code: String get() = digits.toString()

    fun setEmptyColor(color: Int) {
        emptyColor = color
        invalidate()
    }

    fun setFillColor(color: Int) {
        fillColor = color
        invalidate()
    }

    fun setErrorState(isError: Boolean) {
        errorState = isError
        invalidate()
    }

    fun push(digit: Int) {
        if (digits.length >= length) return
        digits.append(digit)
        invalidate()
        if (digits.length == length) onCodeComplete?.invoke(code)
    }

    fun pop() {
        if (digits.isNotEmpty()) digits.deleteCharAt(digits.length - 1)
        invalidate()
    }

    fun clear() {
        digits.setLength(0)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val step = width / length.toFloat()
        val radius = minOf(step / 4f, height / 2f)
        for (i in 0 until length) {
            paint.color = when {
                errorState -> ContextCompat.getColor(context, R.color.red)
                i < digits.length -> fillColor
                else -> emptyColor
            }
            canvas.drawCircle(step * i + step / 2f, height / 2f, radius, paint)
        }
    }
}
