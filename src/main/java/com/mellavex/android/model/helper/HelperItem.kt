package com.mellavex.android.model.helper

// A step of a helper script: a message of the helper, or (isUser) a block the user answers;
// direction is the script key and step id a DIRECTION step goes to
data class HelperItem(
    val id: Int = 0,
    val text: String? = null,
    val isUser: Boolean = false,
    val fieldType: HelperFieldType? = null,
    val uiType: HelperItemUIType? = null,
    val imageTypes: List<ImageType>? = null,
    val isHighlight: Boolean = false,
    val button: HelperButton? = null,
    val direction: Pair<String, Int>? = null,
    val isProfileItem: Boolean = false
) {
    val fieldTypeOrNone: HelperFieldType
        get() = fieldType ?: HelperFieldType.NONE
}
