package com.mellavex.android.controls

import android.content.Context
import android.util.AttributeSet
import android.widget.DatePicker
import android.widget.FrameLayout
import java.util.Calendar

/** Date picker that takes and gives dates as milliseconds. */
class AppDatePickerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val picker = DatePicker(context)
    private var onDateChanged: ((Long) -> Unit)? = null

    init {
        addView(picker, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setDate(System.currentTimeMillis())
    }

    fun getDate(): Long = Calendar.getInstance().apply {
        clear()
        set(picker.year, picker.month, picker.dayOfMonth)
    }.timeInMillis

    fun setDate(date: Long) {
        val calendar = Calendar.getInstance().apply { timeInMillis = date }
        picker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)) { _, _, _, _ ->
            onDateChanged?.invoke(getDate())
        }
    }

    // A date of 0 or less sets no limit
    fun setMinDate(date: Long) {
        if (date > 0) picker.minDate = date
    }

    fun setMaxDate(date: Long) {
        if (date > 0) picker.maxDate = date
    }

    fun setOnDateChanged(listener: (Long) -> Unit) {
        onDateChanged = listener
    }
}
