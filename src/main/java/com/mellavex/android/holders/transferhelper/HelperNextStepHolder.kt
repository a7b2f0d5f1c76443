/*
 * Shows one button whose label comes from `HelperNextStepModel.btnText`; a tap reports the model's
 * id, field type and text through `onAnswer`.
 */
package com.mellavex.android.holders.transferhelper

import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.mellavex.android.R
import com.mellavex.android.databinding.ButtonBinding
import com.mellavex.android.model.helper.HelperFieldType
import com.mellavex.android.model.helper.HelperNextStepModel

class HelperNextStepHolder(
    parent: ViewGroup,
    private val onAnswer: ((Int?, HelperFieldType, String, Any) -> Unit)
) : BindingViewHolder<ButtonBinding>(parent, R.layout.item_helper_next_step) {
    /**
     * Reads `item` on each access, so a tap sends the data of whatever item is bound at that
     * moment.
     */
    private val model: HelperNextStepModel
        get() = item as HelperNextStepModel

    init {
        binding.btnNextStep.setOnClickListener {
            // The text is sent as the answer, with 0 as the value.
            onAnswer(model.id, model.fieldType, model.text, 0)
        }
    }

    override fun update(item: Any) {
        super.update(item)
        binding.btnNextStep.text = model.btnText
    }
}
