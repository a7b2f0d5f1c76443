package com.mellavex.android.model.helper

// A button that moves on; title is the user's answer it leaves
class HelperNextStepModel(
    override val id: Int,
    title: String,
    buttonText: String,
    override val fieldType: HelperFieldType,
    override val scriptKey: String,
    analyticEvent: String
) : ScriptTypeProvider {

    val text: String = title

    val btnText: String = buttonText

    override val analyticsEvent: String = analyticEvent
}
