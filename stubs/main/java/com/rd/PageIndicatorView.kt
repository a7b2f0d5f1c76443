// Replacement for PageIndicatorView (com.romandanylyk:pageindicatorview), which no reachable registry serves:
// the members the app calls, written from its callers. Draws one dot per page, where the library's coordinates
// (com.rd.e.a) put it, and marks the selected one.
package com.rd

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class PageIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val indicator = com.rd.c.c.a().apply {
        radius = (4 * resources.displayMetrics.density).toInt()
        padding = 4 * radius
    }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var count = 0
        set(value) {
            field = value
            indicator.count = value
            requestLayout()
            invalidate()
        }

    var selection = 0
        set(value) {
            field = value
            indicator.V(value)
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val radius = indicator.radius
        val width = if (count == 0) 0 else count * 2 * radius + (count - 1) * indicator.padding
        setMeasuredDimension(resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(2 * radius + paddingTop + paddingBottom, heightMeasureSpec))
        indicator.paddingLeft = paddingLeft
        indicator.paddingTop = paddingTop
        indicator.width = measuredWidth
        indicator.height = measuredHeight
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until count) {
            paint.color = if (i == indicator.q()) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(com.rd.e.a.g(indicator, i).toFloat(), com.rd.e.a.h(indicator, i).toFloat(), indicator.radius.toFloat(), paint)
        }
    }
}
