/*
 * Binds a value-entry step: an amount field with the model's currency and a Select button that is
 * enabled only while the field has text. The answer is submitted from that button or from the
 * keyboard's Done action. An ERROR payload refreshes only the field's error message.
 */
package com.mellavex.android.holders.transferhelper

import android.text.Editable
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import app.databinding.BindingViewHolder
import com.mellavex.android.R
import com.mellavex.android.databinding.ValuePickerBinding
import com.mellavex.android.model.helper.HelperFieldType
import com.mellavex.android.model.helper.ValuePickerModel
import com.mellavex.android.screens.ItemAction
import com.mellavex.android.utils.addTextChangedListener

class ValuePickerHolder(parent: ViewGroup, private val onAnswer: (Int?, HelperFieldType?, String, Any?) -> Unit)
    : BindingViewHolder<ValuePickerBinding>(parent, R.layout.item_helper_value_picker) {

    init {
        binding.etValue.addTextChangedListener { onValueChanged(it)}
        binding.btnSelect.setOnClickListener {
            // If no model is bound, the answer falls back to an empty string and the value to 0.0.
            onAnswer.invoke((item as ValuePickerModel).id, (item as ValuePickerModel).fieldType, binding.valuePicker?.answer ?: "", binding.valuePicker?.value ?: 0.0)
        }
        // Only IME_ACTION_DONE submits and returns true to consume the action. Other actions
        // return false and fall through to default handling.
        binding.etValue.setOnEditorActionListener { _, action, _ ->
            when(action) {
                EditorInfo.IME_ACTION_DONE -> onAnswer.invoke(
                    (item as ValuePickerModel).id,
                    (item as ValuePickerModel).fieldType,
                    binding.valuePicker?.answer ?: "",
                    binding.valuePicker?.value ?: 0.0)
                else -> return@setOnEditorActionListener false
            }
            true
        }
    }

    private fun onValueChanged(editable: Editable) {
        // Enabled state is read from the field's current text; the editable argument is not used.
        binding.btnSelect.isEnabled = binding.etValue.text?.isNotEmpty() == true
    }

    private fun updateAll(item: Any) {
        binding.valuePicker = item as ValuePickerModel
        // Pending bindings are applied before the currency, ISO code and button state are set
        // directly on the views.
        binding.executePendingBindings()
        binding.etValue.currency = binding.valuePicker?.currency?.symbol ?: ""
        // isoCode may be null here, whereas the symbol defaults to an empty string.
        binding.etValue.isoCode = binding.valuePicker?.currency?.isoCode
        binding.btnSelect.isEnabled = binding.etValue.text?.isNotEmpty() == true
        updateError()
    }

    private fun updateError() {
        // Reads the holder's current item, so the error can be refreshed without rebinding the
        // whole model.
        binding.ilValue.error = (item as ValuePickerModel).errorMessage
    }

    override fun update(item: Any) {
        super.update(item)
        updateAll(item)
    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        if(payloads.contains(ItemAction.UPDATE)) updateAll(item)
        if(payloads.contains(ItemAction.ERROR)) updateError()
    }
}
