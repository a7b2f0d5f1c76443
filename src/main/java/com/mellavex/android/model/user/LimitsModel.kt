package com.mellavex.android.model.user

import java.io.Serializable

// The user's daily and monthly limits and what is sent within them, in roubles
data class LimitsModel(
    val dailyLimit: Double = 0.0,
    val dailySent: Double = 0.0,
    val monthlyLimit: Double = 0.0,
    val monthlySent: Double = 0.0
) : Serializable {

    // Largest payment both limits still allow
    val maxValidPayment: Double
        get() = minOf(dailyLimit - dailySent, monthlyLimit - monthlySent).coerceAtLeast(0.0)

    fun isNotValidDaily(payment: Double): Boolean = dailySent + payment > dailyLimit

    fun isNotValidMonthly(payment: Double): Boolean = monthlySent + payment > monthlyLimit
}
