/*
 * Rejects passport text with five ascending consecutive digits or five identical characters in a
 * row, returning the enter_correct_data message, and returns null otherwise.
 */
package com.mellavex.android.model.helper

import com.briletec.ui.utils.string
import com.mellavex.android.R

class PassNumberValidator : FieldValidator {
    override fun validate(text: String): String? {
        val errTxt = string(R.string.enter_correct_data)
        //исключаем возрастающие подряд цифры, 5 и более
        var seq = 1
        // 10 is not a digit, so 10+1 never matches and the first digit always starts a new run.
        var lastNumber = 10
        text.forEach {
            val number = it.toString().toIntOrNull()
            // For example, "12345" reaches seq 5 at '5' and fails, while "89012" restarts at '0'
            // because 9+1 is 10.
            if (number != null && lastNumber + 1 == number) {
                seq++
                if (seq == 5)
                    return errTxt
                lastNumber = number
            } else {
                lastNumber = number ?: 10
                seq = 1
            }
        }
        //Исключаем одинаковые подряд 5 и более
        var prevChar: Char? = null
        var sameCount = 1
        text.forEach {
            // Any character counts here, so "AAAAA" fails on the fifth A.
            if (prevChar != it) {
                sameCount = 1
                prevChar = it
                return@forEach
            }
            sameCount++
            prevChar = it
            if (sameCount == 5) return errTxt
        }
        // Empty text skips both loops and passes.
        return null
    }
}
