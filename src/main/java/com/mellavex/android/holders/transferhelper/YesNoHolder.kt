/*
 * Binds a yes/no question step; each button sends the model's answer text for that choice,
 * together with the boolean, through onAnswer.
 */
package com.mellavex.android.holders.transferhelper

import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.mellavex.android.R
import com.mellavex.android.databinding.YesNoBinding
import com.mellavex.android.model.helper.HelperFieldType
import com.mellavex.android.model.helper.HelperYesNoModel
import com.mellavex.android.screens.ItemAction

class YesNoHolder(parent: ViewGroup, private val onAnswer: (Int?, HelperFieldType?, String, Any?) -> Unit)
    : BindingViewHolder<YesNoBinding>(parent, R.layout.item_helper_yes_no) {
    init {
        binding.yesButton.setOnClickListener { onClick(true)}
        binding.noButton.setOnClickListener { onClick(false)}
    }

    /**
     * Re-read on each access, so a click always uses the item bound at that moment.
     */
    private val model: HelperYesNoModel get() = item as HelperYesNoModel

    private fun onClick(enable: Boolean) {
        // A null answer text is sent as an empty string.
        onAnswer.invoke(model.id, model.fieldType, model.getUserAnswer(enable) ?: "", enable)
    }

    override fun update(item: Any) {
        super.update(item)
        updateAll(item)
    }

    fun updateAll(item: Any) {
        binding.model = item as HelperYesNoModel
        binding.executePendingBindings()
    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        // Payloads other than UPDATE get only the base handling.
        if(payloads.contains(ItemAction.UPDATE)) updateAll(item)
    }
}
