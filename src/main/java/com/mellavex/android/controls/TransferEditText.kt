package com.mellavex.android.controls

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** Field of the transfer amount. */
class TransferEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    // The symbol drawn after the typed amount
    var currency: String = ""
        set(value) {
            field = value
            invalidate()
        }

    // Shown after the amount when the currency has no symbol
    var isoCode: String? = null
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val typed = text?.toString().orEmpty()
        val suffix = currency.ifEmpty { isoCode.orEmpty() }
        if (typed.isEmpty() || suffix.isEmpty() || layout == null) return
        val x = compoundPaddingLeft + layout.getLineWidth(0) + paint.measureText(" ")
        canvas.drawText(suffix, x, (extendedPaddingTop + layout.getLineBaseline(0)).toFloat(), paint)
    }
}
