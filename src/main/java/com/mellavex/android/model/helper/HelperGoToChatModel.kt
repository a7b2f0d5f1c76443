package com.mellavex.android.model.helper

// Opens the support chat once, when first shown
class HelperGoToChatModel(
    override val id: Int,
    override val fieldType: HelperFieldType,
    override val scriptKey: String
) : ScriptTypeProvider {

    var chatWasOpened = false

    override val analyticsEvent: String = "GoToChat"
}
