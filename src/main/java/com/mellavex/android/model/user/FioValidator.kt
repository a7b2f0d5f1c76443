/*
 * Checks a first, last and optional middle name, reports each failure through the matching
 * callback, and returns false if any rule fails. Every check runs even after an earlier failure,
 * so one field's callback can fire several times in one call. Middle-name errors are reported only
 * when the middle name is non-empty and a callback was given.
 */
package com.mellavex.android.model.user

import com.briletec.ui.utils.string
import com.mellavex.android.R
import com.mellavex.android.utils.AppUtils
import com.mellavex.android.utils.notMatches

class FioValidator(val firstName: String = "", val lastName: String = "", val middleName: String = "",
                   val firstNameError: (String) -> Unit, val lastNameError: (String) -> Unit,
                   val middleNameError: ((String) -> Unit)? = null, val minLength: Int = MIN_FIO_LENGTH_DEFAULT) {
    fun validate(): Boolean {
        var check = true
        // The pattern is matched once against the three names joined together, so a bad character
        // in any field flags both required fields.
        if (AppUtils.APP_FIELDS_PATTERN.matcher(firstName + lastName + middleName).notMatches()) {
            val error = R.string.fio_symbols_error.string()
            firstNameError(error)
            lastNameError(error)
            if (middleName.isNotEmpty()) middleNameError?.invoke(error)
            check = false
        }

        // Trimmed names must be pairwise distinct: first and last both "ab" give a set of size 2
        // and fail. An empty middle name also collides with a blank first or last name.
        if (setOf(firstName.trim(), lastName.trim(), middleName.trim()).size < 3) {
            firstNameError(R.string.enter_correct_data.string())
            lastNameError(R.string.enter_correct_data.string())
            if (middleName.isNotEmpty()) middleNameError?.invoke(R.string.enter_correct_data.string())
            check = false
        }

        // Fails on two or more spaces, on fewer than minLength characters (2 by default), or on a
        // character repeated three times in a row.
        if (firstName.count { it == ' ' } > 1 || firstName.length < minLength || firstName.hasSameCharSequence()) {
            firstNameError(R.string.enter_correct_data.string())
            check = false
        }

        if (lastName.count { it == ' ' } > 1 || lastName.length < minLength || lastName.hasSameCharSequence()) {
            lastNameError(R.string.enter_correct_data.string())
            check = false
        }
        // The middle name is optional, so an empty one skips these rules.
        if (middleName.isNotEmpty() && (middleName.count { it == ' ' } > 1 || middleName.length < minLength || middleName.hasSameCharSequence())) {
            middleNameError?.invoke(R.string.enter_correct_data.string())
            check = false
        }
        return check
    }

    // True if the same character occurs three times in a row
    private fun String.hasSameCharSequence(): Boolean {
        var prevChar: Char? = null
        // Counts the length of the current run: for "xaaa" it goes 1, 1, 2, 3 and returns true on
        // the last character.
        var sequenceCount = 1
        forEach { char ->
            if (prevChar != null && char == prevChar) sequenceCount++
            else sequenceCount = 1
            prevChar = char
            if (sequenceCount == 3) {
                return true
            }
        }
        return false
    }
    companion object {
        private const val MIN_FIO_LENGTH_DEFAULT = 2
    }
}
