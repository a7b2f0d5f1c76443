package com.mellavex.android.model.utils

import androidx.annotation.StringRes
import com.briletec.ui.utils.string
import com.mellavex.android.R

// Period of the history filter
enum class DatePeriodType(@StringRes val nameId: Int) {
    ALL_TIME(R.string.all_time),
    WEEK(R.string.last_week),
    MONTH(R.string.last_month),
    CUSTOM(R.string.custom_period);

    val nameText: String
        get() = string(nameId)
}
