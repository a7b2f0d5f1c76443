// Replacement for PageIndicatorView (com.romandanylyk:pageindicatorview), which no reachable registry serves:
// the members the app calls, written from its callers. Draws one dot per page, where the library's coordinates
// (com.rd.e.a) put it, and marks the selected one. Laid out with piv_viewPager, it follows that pager of its parent:
// one dot per page of the pager's adapter, the pager's page marked.
package com.rd

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class PageIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val indicator = com.rd.c.c.a().apply {
        radius = (4 * resources.displayMetrics.density).toInt()
        padding = 4 * radius
    }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // the pager named by piv_viewPager, followed while the indicator is in a window
    private val viewPagerId = (0 until (attrs?.attributeCount ?: 0)).firstOrNull { attrs!!.getAttributeName(it) == "piv_viewPager" }
        ?.let { attrs!!.getAttributeResourceValue(it, NO_ID) } ?: NO_ID
    private var viewPager: ViewPager? = null
    private val pagesObserver = object : DataSetObserver() {
        override fun onChanged() {
            viewPager?.let(::follow)
        }
    }
    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            selection = position
        }
    }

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

    private fun follow(pager: ViewPager) {
        count = pager.adapter?.count ?: 0
        selection = pager.currentItem
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val pager = (parent as? View)?.findViewById<View>(viewPagerId) as? ViewPager ?: return
        viewPager = pager
        pager.addOnPageChangeListener(pageListener)
        pager.adapter?.registerDataSetObserver(pagesObserver)
        follow(pager)
    }

    override fun onDetachedFromWindow() {
        viewPager?.let {
            it.removeOnPageChangeListener(pageListener)
            it.adapter?.unregisterDataSetObserver(pagesObserver)
        }
        viewPager = null
        super.onDetachedFromWindow()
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
