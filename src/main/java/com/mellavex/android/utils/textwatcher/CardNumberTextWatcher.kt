/*
 * Reformats card input as it changes. Non-digits are removed, the text is cut to 16 digits, and
 * every four digits are separated by three spaces. The companion format runs a fresh watcher over
 * a new Editable so plain strings get the same result.
 */
package com.mellavex.android.utils.textwatcher

import android.text.Editable
import android.text.TextWatcher

class CardNumberTextWatcher : TextWatcher {

    /**
     * Edits made inside afterTextChanged fire the watcher again; this flag makes those nested
     * calls return at once.
     */
    private var isFormatting: Boolean = false

    companion object {
        fun format(number: String): String {
            val text = Editable.Factory.getInstance().newEditable(number)
            val watcher = CardNumberTextWatcher()
            watcher.afterTextChanged(text)
            return text.toString()
        }
    }

    /**
     * The index advances only when a character is kept, because each deletion shifts the next
     * character into position i.
     */
    private fun removeNotDigitsChars(text: Editable) {
        var i = 0
        var len = text.length
        while (i < len) {
            if (!Character.isDigit(text[i])) {
                text.delete(i, i + 1)
                len--
            } else {
                i++
            }
        }
    }

    override fun afterTextChanged(text: Editable) {
        if (isFormatting) return

        isFormatting = true

        removeNotDigitsChars(text)
        if (text.length > 16)
            text.delete(16, text.length)

        // For 16 digits the indices are 4, 8 and 12, giving insert points 4, 11 and 18: "1234
        // 5678   9012   3456". Since the range stops before the length, exactly 8 digits get only
        // one separator.
        val indices = 4 until text.length step 4
        // Each inserted separator shifts the following positions by its length
        var offset = 0
        indices.forEach {
            text.insert(it + offset, "   ")
            offset += 3
        }

        isFormatting = false
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

}
