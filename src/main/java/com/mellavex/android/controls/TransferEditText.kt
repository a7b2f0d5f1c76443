package com.mellavex.android.controls

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** Field of the transfer amount. */
class TransferEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    // The currency sign shown with the typed amount: before it for USD, after it otherwise (as AmountFormatter writes)
    var currency: String = ""
        set(value) {
            field = value
            invalidate()
        }

    var isoCode: String? = null
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val amount = text?.toString().orEmpty()
        if (currency.isEmpty() || amount.isEmpty()) {
            super.onDraw(canvas)
            return
        }
        val x = compoundPaddingLeft.toFloat() + scrollX
        paint.color = currentTextColor
        if (isoCode == "USD") {
            canvas.drawText(currency, x, baseline.toFloat(), paint)
            canvas.save()
            canvas.translate(paint.measureText(currency), 0f)
            super.onDraw(canvas)
            canvas.restore()
        } else {
            super.onDraw(canvas)
            canvas.drawText(" $currency", x + paint.measureText(amount), baseline.toFloat(), paint)
        }
    }
}
