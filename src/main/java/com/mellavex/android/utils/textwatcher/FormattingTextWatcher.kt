/*
 * Strips format characters and lets a subclass reinsert them after every change. beforeTextChanged
 * notes when the user deletes a single '-', '+' or ' ' with no selection. afterTextChanged then
 * removes an adjacent character, so the deletion is not undone when formatting restores the
 * separator. It then strips non-digits and calls insertFormatChars, all under the isFormatting
 * guard.
 */
package com.mellavex.android.utils.textwatcher

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher

abstract class FormattingTextWatcher : TextWatcher {

    private var isFormatting = false
    private var hyphenPending = false
    /**
     * Index of the deleted separator, taken from the pre-change text.
     */
    private var changeStart = 0
    private var deletingForward = false

    private fun removeHyphenIfNeeded(text: Editable) {
        // A separator at index 0 is never followed by an extra deletion.
        if (hyphenPending && changeStart > 0) {
            // When the cursor sat just after the deleted separator, as with backspace, the
            // character before it is removed. Otherwise the character that followed it is removed.
            if (deletingForward) {
                if (changeStart - 1 < text.length) {
                    text.delete(changeStart - 1, changeStart)
                }
            } else {
                if (changeStart < text.length) {
                    text.delete(changeStart, changeStart + 1)
                }
            }
        }
    }

    /**
     * The lock is on the instance; the flag makes the nested callback caused by the edits below
     * return immediately.
     */
    @Synchronized
    override fun afterTextChanged(text: Editable) {
        if (isFormatting) return
        isFormatting = true
        formattingTextChanged(text)
        isFormatting = false
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (isFormatting) return

        val selStart = Selection.getSelectionStart(s)
        val selEnd = Selection.getSelectionEnd(s)
        if (s.length > 1         // Only when the text has more than one char
            && count == 1        // Only activate for single character changes
            && after == 0        // Only activate if it is a deletion operation
            && (s[start] == '-' || s[start] == '+' || s[start] == ' ') // Only when a '-', '+' or ' ' is deleted and nothing is selected
            && selStart == selEnd
        ) {

            hyphenPending = true
            changeStart = start
            deletingForward = selStart == start + 1

        } else {
            hyphenPending = false
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    protected fun formattingTextChanged(text: Editable) {
        removeHyphenIfNeeded(text)
        removeFormatChars(text)
        // By now the text holds only digits, so the string passed is the bare number.
        insertFormatChars(text, text.toString())
    }

    protected abstract fun insertFormatChars(text: Editable, phoneNumber: String)

    protected open fun removeFormatChars(text: Editable) {
        removeNotDigitsChars(text)
    }

    protected fun removeNotDigitsChars(text: Editable) {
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

}
