/*
 * Holds one helper answer whose text is rendered as HTML on demand.
 */
package com.mellavex.android.model.helper

import android.text.Spanned
import androidx.core.text.HtmlCompat

data class HelperAnswerModel(
    override val id : Int,
    val text: String,
    override val fieldType: HelperFieldType,
    override val scriptKey: String,
    var wasAnimation: Boolean = false,
    var editEnable: Boolean = true,
    override val analyticsEvent: String = ""
) : ScriptTypeProvider {

    /**
     * Rebuilt on every read; newlines become <br/> first because HTML parsing would collapse them,
     * so "a\nb" shows on two lines.
     */
    val textFormatted: Spanned
        get() = HtmlCompat.fromHtml(text.replace("\n", "<br/>"), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
