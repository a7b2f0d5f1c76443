package com.mellavex.android.model.helper

// A text field of a helper block; description is the string id of the characters allowed,
// errorText is shown when another character is typed, autofill offers values to pick
class HelperTextFieldModel(
    val hint: String,
    val maxLength: Int,
    description: Int,
    val inputType: Int,
    var text: String?,
    private val errorText: String? = null,
    private val validators: List<FieldValidator> = emptyList(),
    autofill: List<String>? = null
) {
    val digitsId: Int = description

    val dropDownItems: List<String>? = autofill

    var error: String? = null

    fun validate(): String? = validators.firstNotNullOfOrNull { it.validate(text.orEmpty()) }

    fun inputErrorStateChange(isError: Boolean) {
        error = if (isError) errorText else null
    }
}
