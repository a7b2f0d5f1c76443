package com.mellavex.android.model.helper

// Returns the error text for a wrong value, or null
interface FieldValidator {
    fun validate(text: String): String?
}
