/*
 * Builds styled and clickable CharSequences for Android text by attaching FontSpan objects to
 * strings or string resources. The getString and append extensions put one FontSpan over a whole
 * piece of text. clickableText looks for each {…} fragment and gives it a click span from
 * FontSpan.clickSpan and, optionally, extra spans, then removes the braces. The single-callback
 * overload wraps its arguments and forwards them to the list-based overload.
 */
package com.briletec.ui.controls

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import java.util.regex.Pattern

fun Context.getString(@StringRes stringRes: Int,
                      @FontRes fontRes: Int,
                      size: Float = 16F,
                      style: Int = Typeface.ITALIC,
                      weight: Int = 0,
                      @ColorRes colorRes: Int = -1) : CharSequence {
    val text = SpannableString(getString(stringRes))
    // The span covers the whole string, from 0 to its length.
    text.setSpan(FontSpan(this, fontRes, size, style, weight, colorRes), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return text
}

fun SpannableStringBuilder.append(context: Context,
                                  @FontRes fontRes: Int,
                                  size: Float = 16F,
                                  style: Int = Typeface.ITALIC,
                                  weight: Int = 0,
                                  @ColorRes colorRes: Int = -1,
                                  text: String) {
    val sp = SpannableString(text)
    sp.setSpan(FontSpan(context, fontRes, size, style, weight, colorRes), 0, sp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    append(sp)
}

fun Context.clickableText(@StringRes stringRes: Int = 0,
                          sequence: CharSequence? = null,
                          fontSpan: FontSpan? = null,
                          callback: () -> Unit): CharSequence =
        clickableText(stringRes, sequence, fontSpan?.let{ { listOf(fontSpan.copy()) } }, listOf(callback))

// Each {...} fragment of the text becomes a clickable link bound to the callback at the same position.
@SuppressLint("ResourceType")
fun Context.clickableText(@StringRes stringRes: Int = 0,
                          sequence: CharSequence? = null,
                          extraSpans: (() -> List<Any>?)?, callbacks: List<() -> Unit>) : CharSequence {
    val source = when {
        // A positive resource id takes precedence over sequence, and with neither the result is
        // empty.
        stringRes > 0 -> this.resources.getText(stringRes)
        sequence != null -> sequence
        else -> return ""}
    var result: CharSequence
    val ss = SpannableString(source)
    // The lazy +? makes "{a} or {b}" two matches instead of one, and "{}" never matches.
    val matcher = Pattern.compile("\\{.+?\\}").matcher(ss)
    var index = 0
    while (matcher.find()) {
        // Callbacks are used in match order, and links beyond the last callback are left
        // unclickable.
        if (index >= callbacks.size) {
            Log.w(FontSpan::class.simpleName, "Callbacks count less then links count")
            break
        }
        ss.setSpan(FontSpan.Companion.clickSpan(extraSpans == null, callbacks[index++]),  matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The factory runs once per match.
        extraSpans?.invoke()?.forEach { ss.setSpan(it,  matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }

    if (index < callbacks.size)  {
        Log.w(FontSpan::class.simpleName, "Links count less then callbacks count")
    }

    result = ss
    // TextUtils.replace keeps the spans, so a link set on "{Terms}" ends up on "Terms", and every
    // brace in the text is removed, not only those around links.
    while (result.contains("{") || result.contains("}")) {
        result = TextUtils.replace(result, arrayOf("{", "}"), arrayOf("", ""))
    }

    return result
}
