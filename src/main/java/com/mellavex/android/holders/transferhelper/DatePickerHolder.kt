/*
 * Binds a date-picker list item: the picker writes each date change straight into the bound
 * HelperDatePickerModel, and the button reports the model's id, field type, answer and date
 * through onAnswer, while binding pushes the model's date and its min and max limits back into the
 * picker.
 */
package com.mellavex.android.holders.transferhelper

import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.mellavex.android.R
import com.mellavex.android.databinding.DatePickerBinding2
import com.mellavex.android.model.helper.HelperDatePickerModel
import com.mellavex.android.model.helper.HelperFieldType
import com.mellavex.android.screens.ItemAction

class DatePickerHolder(
    parent: ViewGroup,
    private val onAnswer: (Int, HelperFieldType, String, Any) -> Unit
) : BindingViewHolder<DatePickerBinding2>(parent, R.layout.item_helper_date_picker) {

    init {
        // The model is changed in place, so a later rebind shows the chosen date; nothing is
        // reported until the button is pressed.
        binding.datePicker.setOnDateChanged {
            (item as HelperDatePickerModel).date = it
        }

        binding.button.setOnClickListener {
            (item as HelperDatePickerModel).also {
                // A null answer is sent as an empty string.
                onAnswer(it.id, it.fieldType, it.answer ?: "", it.date)
            }
        }
    }

    private fun updateAll(item: Any) {
        val data = item as HelperDatePickerModel
        binding.datePicker.setDate(data.date)
        binding.datePicker.setMinDate(data.minDate)
        binding.datePicker.setMaxDate(data.maxDate)
    }

    override fun update(item: Any) {
        super.update(item)

        updateAll(item)
    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)

        // Any other payload leaves the picker alone, so a partial rebind does not reset the chosen
        // date or its range.
        if (payloads.contains(ItemAction.UPDATE)) {
            updateAll(item)
        }
    }
}
