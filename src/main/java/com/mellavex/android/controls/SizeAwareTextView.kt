package com.mellavex.android.controls

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/** Text view that makes its text smaller, down to half its size, until the text fits on one line. */
class SizeAwareTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private val fullTextSize = textSize

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val available = MeasureSpec.getSize(widthMeasureSpec) - compoundPaddingLeft - compoundPaddingRight
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && available > 0) {
            var size = fullTextSize
            paint.textSize = size
            val text = text.toString()
            while (size > fullTextSize / 2f && paint.measureText(text) > available) {
                size -= 1f
                paint.textSize = size
            }
            if (size != textSize) setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
