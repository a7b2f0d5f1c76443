package com.mellavex.android.model.user

import androidx.annotation.StringRes
import com.mellavex.android.R

enum class LimitsTab(@StringRes val resId: Int) {
    DAILY(R.string.daily_limit),
    MONTHLY(R.string.monthly_limit)
}
