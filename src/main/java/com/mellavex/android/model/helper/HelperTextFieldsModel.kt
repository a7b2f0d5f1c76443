package com.mellavex.android.model.helper

class HelperTextFieldsModel(
    override val id: Int,
    val items: List<HelperTextFieldModel>?,
    override val fieldType: HelperFieldType,
    text: String?,
    override val scriptKey: String,
    analyticEvent: String
) : ScriptTypeProvider {

    val answer: String? = text

    override val analyticsEvent: String = analyticEvent

    val selectEnabled: Boolean
        get() = items.orEmpty().all { !it.text.isNullOrBlank() }

    // Sets the error of every field; true when there is none
    fun validate(): Boolean {
        val fields = items.orEmpty()
        fields.forEach { it.error = it.validate() }
        return fields.all { it.error == null }
    }
}
