package com.mellavex.android.fragments

import android.text.Editable

// Removes every character that is not listed in digitsText
internal class DigitsFilter(private val digitsText: String): (Editable) -> Unit {

    override fun invoke(text: Editable) {
        var i = 0
        while (i < text.length) {
            // Deleting shifts the next character into index i, so i advances only when the
            // character at i is kept.
            if (!digitsText.contains(text[i])) {
                text.delete(i, i + 1)
            } else i++
        }
    }
}
