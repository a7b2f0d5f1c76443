/*
 * Formats a 10-digit number as "(XXX) XXX-XX-XX". insertChars inserts characters at fixed indices
 * in the order space, open paren, close paren, then dashes, and each index counts earlier
 * insertions. Indices past the end are skipped, so partial input gets partial formatting. The
 * companion helpers reuse this on plain strings, and the overrides adjust the hyphen handling from
 * FormattingTextWatcher.
 */
package com.mellavex.android.utils.textwatcher

import android.text.Editable
import android.text.Selection
import com.mellavex.android.utils.digitsOnly

class PhoneNumberTextWatcher : FormattingTextWatcher() {

    /**
     * True when the latest change inserted more than 10 characters, as with a paste.
     */
    private var isLongInput: Boolean = false

    companion object {
        private val spaceIndices = intArrayOf(3)
        private val dashIndices = intArrayOf(9, 12)
        private val openParenIndices = intArrayOf(0)
        private val closeParenIndices = intArrayOf(4)

        private fun insert(editable: Editable, index: Int, string: String) {
            if (index < editable.length) {
                editable.insert(index, string)
            }
        }

        /**
         * For "9161234567" this builds "916 1234567", then "(916 1234567", "(916) 1234567", "(916)
         * 123-4567" and finally "(916) 123-45-67". For "916", only the "(" fits, giving "(916".
         */
        private fun insertChars(text: Editable) {
            for (spaceIndex in spaceIndices) {
                insert(text, spaceIndex, " ")
            }
            for (openParenIndex in openParenIndices) {
                insert(text, openParenIndex, "(")
            }
            for (closeParenIndex in closeParenIndices) {
                insert(text, closeParenIndex, ")")
            }
            for (dashIndex in dashIndices) {
                insert(text, dashIndex, "-")
            }
        }

        fun clearPhone(
            phone: String
        ): String {
            // Drops only '(', ')', '-' and space; any other character, including '+', is kept.
            return phone.fold(StringBuilder()) { sb, char ->
                sb.apply {
                    if (!"()- ".contains(char))
                        append(char)
                }
            }.toString()
        }

        fun extendFormatPhone(
            phone: String
        ): String {
            // Runs the full watcher pipeline on the input, then prefixes "+7 ".
            val text = Editable.Factory.getInstance().newEditable(phone)
            val watcher = PhoneNumberTextWatcher()
            watcher.afterTextChanged(text)
            return "+7 $text"
        }

        fun extendFormatPhoneWithAsterisks(
            phone: String
        ): String {
            val formatted = Editable.Factory.getInstance().newEditable(phone)
            val watcher = PhoneNumberTextWatcher()
            watcher.afterTextChanged(formatted)

            var number = formatted.digitsOnly

            // Forces exactly 10 characters. "9161234" is padded to "9161234***" and formats as
            // "(916) 123-4*-**".
            when {
                number.length < 10 -> {
                    val symbols = StringBuilder(number)
                    for (i in 0 until (10 - number.length)) {
                        symbols.append('*')
                    }
                    number = symbols.toString()
                }
                number.length > 10 -> {
                    number = number.substring(0, 10)
                }
            }

            val masked = Editable.Factory.getInstance().newEditable(number)
            insertChars(masked)

            return "+7 $masked"
        }

        /**
         * Inserts format characters without stripping anything, so the input is expected to be
         * bare digits.
         */
        fun formatPhone(
            phone: String
        ): String {
            val text = Editable.Factory.getInstance().newEditable(phone)
            insertChars(text)

            return text.toString()
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Captured before the parent's logic runs, so removeFormatChars sees the flag for this
        // change.
        isLongInput = after > 10
        super.beforeTextChanged(s, start, count, after)
    }

    override fun insertFormatChars(text: Editable, phoneNumber: String) {
        insertChars(text)
    }

    override fun removeFormatChars(text: Editable) {
        val isLongInput: Boolean = isLongInput

        // This runs before stripping, so it applies when the raw text is 11 characters starting
        // with 8 or 7; the leading digit is dropped.
        if ((text.toString().startsWith("8") || text.toString().startsWith("7")) && text.length == 11) {
            text.delete(0, 1)
        }

        super.removeFormatChars(text)

        // A long paste keeps only its first 10 digits.
        if (isLongInput && text.length > 10)
            text.delete(10, text.length)

        // Otherwise one character past 10 is removed from just before the cursor, which during
        // ordinary typing is the digit just entered.
        val position: Int = Selection.getSelectionStart(text)
        if (text.length > 10 && position <= text.length && position > 0) {
            text.delete(position - 1, position)
        }
    }
}
