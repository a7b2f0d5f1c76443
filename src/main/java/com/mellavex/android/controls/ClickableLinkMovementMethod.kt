/*
 * Extends LinkMovementMethod so that a touched ClickableSpan is tinted while pressed and clicked
 * on release. onTouchEvent turns the touch into a character offset and looks up spans there,
 * passing any it finds to handleLinkClick.
 */
package com.mellavex.android.controls

import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView
import com.briletec.ui.utils.color
import com.mellavex.android.R

class ClickableLinkMovementMethod : LinkMovementMethod() {

    /**
     * Only the first span found at the offset is used. The method returns false in every case, so
     * these touches are not reported as consumed.
     */
    private fun handleLinkClick(links: Array<ClickableSpan>, action: Int, buffer: Spannable, widget: TextView): Boolean {
        if (action == MotionEvent.ACTION_UP ||
            action == MotionEvent.ACTION_CANCEL
        ) {

            // Every BackgroundColorSpan in the whole buffer is removed on release or cancel, not
            // only the one added on press.
            val spans = buffer.getSpans(0, buffer.length, BackgroundColorSpan::class.java)

            spans.forEach { buffer.removeSpan(it) }

            if (action == MotionEvent.ACTION_UP) {
                val span = links[0]
                span.onClick(widget)
            }

        } else if (action == MotionEvent.ACTION_DOWN) {
            val textColorHighlight = widget.linkTextColors.getColorForState(
                (0 until 1).map { android.R.attr.textColorHighlight }.toIntArray(), color(R.color.primary_hint))

            // Masking with 0x7FFFFFFF clears the top alpha bit, so an opaque alpha of 0xFF becomes
            // 0x7F, about half transparent.
            buffer.setSpan(BackgroundColorSpan(textColorHighlight and 0x7FFFFFFF),
                buffer.getSpanStart(links[0]),
                buffer.getSpanEnd(links[0]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return false
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN ||
            action == MotionEvent.ACTION_CANCEL
        ) {

            // Padding is subtracted and scroll is added to move the touch from view coordinates
            // into layout coordinates before the line and character offset are looked up.
            var x = event.x.toInt()
            var y = event.y.toInt()

            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            val links = buffer.getSpans(off, off, ClickableSpan::class.java)

            return if (links.isNotEmpty()) {
                handleLinkClick(links, action, buffer, widget)

            } else {
                super.onTouchEvent(widget, buffer, event)
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
