package com.mellavex.android.model.helper

import com.briletec.ui.utils.string
import com.mellavex.android.R
import com.mellavex.android.model.ReceiverModel

// The name of the receiver, or of the user (USER_NAME)
class HelperReceiverPickerModel(
    override val id: Int,
    item: ReceiverModel,
    override val fieldType: HelperFieldType,
    text: String?,
    override val scriptKey: String,
    analyticEvent: String
) : ScriptTypeProvider {

    val receiver: ReceiverModel = item

    val answer: String? = text

    override val analyticsEvent: String = analyticEvent

    val firstNameHint: String
        get() = string(R.string.first_name)

    val lastNameHint: String
        get() = string(R.string.last_name)

    val middleNameHint: String
        get() = string(R.string.second_name)
}
