/*
 * Turns Float or Double amounts into display text using shared DecimalFormat instances with a
 * comma decimal separator and a space grouping separator. The Float overload widens and delegates
 * to the Double overload. The Double overload decides whether the currency goes before or after
 * the number, snaps near-zero values to zero, adds an optional plus sign, and formats with the
 * formatter the caller passes, which defaults to DECIMAL_FORMAT.
 */
package com.mellavex.android.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.math.abs

object AmountFormatter {

    /**
     * Uses at most two fraction digits and drops trailing zeros, so 2.5 gives "2,5" and 3.0 gives
     * "3".
     */
    val DECIMAL_FORMAT: DecimalFormat = DecimalFormat().apply {
        maximumFractionDigits = 2
        decimalFormatSymbols = DecimalFormatSymbols().apply {
            decimalSeparator = ','
            groupingSeparator = ' '
        }
    }

    /**
     * Always prints exactly two fraction digits, so 3.0 gives "3,00".
     */
    val DECIMAL_FORMAT_EX: DecimalFormat = DecimalFormat().apply {
        maximumFractionDigits = 2
        minimumFractionDigits = 2
        decimalFormatSymbols = DecimalFormatSymbols().apply {
            decimalSeparator = ','
            groupingSeparator = ' '
        }
    }

    /**
     * Always prints exactly four fraction digits, so 0.5 gives "0,5000".
     */
    val DECIMAL_FORMAT_LONG: DecimalFormat = DecimalFormat().apply {
        maximumFractionDigits = 4
        minimumFractionDigits = 4
        decimalFormatSymbols = DecimalFormatSymbols().apply {
            decimalSeparator = ','
            groupingSeparator = ' '
        }
    }

    fun format(
        amount: Float,
        currency: String? = null,
        separator: String = " ",
        needPlus: Boolean = false,
        suffix: String? = null,
        isCurrency: Boolean = true,
        formatter: DecimalFormat = DECIMAL_FORMAT
    ): String {
        // Widening can expose float error (0.1f becomes 0.10000000149...), but the two-digit
        // default formatter rounds this back to "0,1".
        return format(
            amount.toDouble(),
            currency,
            separator,
            needPlus,
            suffix,
            isCurrency,
            formatter
        )
    }

    fun format(
        amount: Double,
        currency: String? = null,
        separator: String = " ",
        needPlus: Boolean = false,
        suffix: String? = null,
        isCurrency: Boolean = true,
        formatter: DecimalFormat = DECIMAL_FORMAT
    ): String {
        val result = StringBuilder()

        var separator = separator

        // Because && binds tighter than ||, this is false only when suffix is "USD". A null or
        // other suffix puts the currency after the number.
        val insertCurrencyAfter =
            suffix == null && isCurrency || suffix != "USD"

        if (suffix != null) {
            // A non-null suffix replaces the caller's separator. With currency "$", suffix "USD"
            // and amount 5, the result is "$5".
            separator = if (suffix == "USD") "" else " "
        }
        if (!insertCurrencyAfter && currency != null && currency.isNotEmpty()) {
            result.append(currency)
            result.append(separator)
        }

        var value = amount
        // Without this, -0.0004 would format as "-0" rather than "0".
        if (abs(value) < 0.001) value = 0.0

        // The plus sign is added only for strictly positive values after snapping; negatives get
        // their minus sign from the formatter.
        if (needPlus && value > 0) result.append("+")

        result.append(formatter.format(value))
        if (insertCurrencyAfter && currency != null && currency.isNotEmpty()) {
            result.append(separator)
            result.append(currency)
        }
        return result.toString()
    }
}
