/*
 * Extensions for building display text: one inserts a drawable as an inline image, and the other
 * splits a string into fixed-size groups joined by a separator.
 */
package com.mellavex.android.utils

import android.graphics.drawable.BitmapDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes
import com.briletec.ui.utils.drawableOrNull

fun SpannableStringBuilder.append(@DrawableRes id: Int, width: Int = -1, height: Int = -1){
    val spannable = SpannableString("*")
    drawableOrNull(id)?.let{
        val bitmap = (it as? BitmapDrawable)?.bitmap

        // Without an explicit size, a drawable that is not a BitmapDrawable has no size to use, so
        // the function returns and appends nothing.
        val w = if(width > 0) width else bitmap?.width ?: return
        val h = if(height > 0) height else bitmap?.height ?: return
        // set bounds
        it.setBounds(0, 0, w, h)

        val span = ImageSpan(it)
        spannable.setSpan(span, 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        append(spannable)
    }
}

fun String.separateBy(separator: String, groupSize: Int = 3): StringBuilder {
    val formatted = StringBuilder()
    var last = 0
    // Groups count from the left: "1234567" gives "123,456,7", while "123456" gives "123,456" with
    // no trailing separator, since the last group is appended after the loop.
    for(i in groupSize until length step groupSize){
        last = i;
        formatted.append(substring(i - groupSize, i)).append(separator);
    }
    if(last < length)
        formatted.append(substring(last, length))
    return formatted
}
