/*
 * Holds one yes/no step of a helper script and derives its analytics event name, button labels and
 * answer text from its field type. SHARE and REPEAT get their own labels and event names, and any
 * other type falls back to plain yes/no labels and an empty event name.
 */
package com.mellavex.android.model.helper

import com.briletec.ui.utils.string
import com.mellavex.android.R

class HelperYesNoModel(
        override val id: Int,
        override val fieldType: HelperFieldType,
        var answer: String?,
        override val scriptKey: String
) : ScriptTypeProvider {

    override val analyticsEvent: String = when (fieldType) {
        HelperFieldType.SHARE -> "Share"
        HelperFieldType.REPEAT -> "RepeatTransfer"
        else -> ""
    }

    fun getNoText(): String = string(when (fieldType) {
        HelperFieldType.SHARE -> R.string.do_not_inform
        HelperFieldType.REPEAT -> R.string.complete
        else -> R.string.no
    })


    fun getYesText(): String = string(when (fieldType) {
        HelperFieldType.SHARE -> R.string.inform
        HelperFieldType.REPEAT -> R.string.create_new_transfer
        else -> R.string.yes
    })


    /**
     * A non-empty stored answer is returned as is. Only a SHARE step with no answer builds text
     * from the chosen button, e.g. isYes=false gives do_not_inform, the same text as its no
     * button.
     */
    fun getUserAnswer(isYes: Boolean): String? {
        return if (answer.isNullOrEmpty() && fieldType == HelperFieldType.SHARE) {
            string(if (isYes) R.string.i_have_send_data else R.string.do_not_inform)
        } else
            answer
    }
}
