package com.mellavex.android.model.transfer

import app.http.serial.JsonExclude
import com.mellavex.android.utils.AmountFormatter
import java.io.Serializable
import java.text.DecimalFormat

// A rate of one payment system; ours has no paymentSystem.
// amount is what the receiver gets, payment what the sender pays in roubles, rate roubles for one unit.
class CurrencyRateModel(
    val paymentSystem: String? = null,
    val rate: Double = 0.0,
    var amount: Double = 0.0,
    var payment: Double = 0.0,
    val commission: Double = 0.0,
    // unix seconds
    val date: Long = 0
) : Serializable {

    // The entered value and its currency, and the other currency of the pair (set by the app)
    @JsonExclude
    var value: Double = 0.0
    @JsonExclude
    var symbol: String = ""
    @JsonExclude
    var isoCode: String = ""
    @JsonExclude
    var toSymbol: String = ""
    @JsonExclude
    var toIsoCode: String = ""
    // Payment compared with ours
    @JsonExclude
    var difference: Double = 0.0

    private val rubEntered: Boolean
        get() = isoCode == "RUB"

    // Symbol of the receiver's currency
    val amountSymbol: String
        get() = if (rubEntered) toSymbol else symbol

    // What one unit of the entered currency is worth in the other one
    val actualRate: Double
        get() = if (!rubEntered) rate else if (rate == 0.0) 0.0 else 1.0 / rate

    val actualFormatter: DecimalFormat
        get() = if (actualRate < 1.0) AmountFormatter.DECIMAL_FORMAT_LONG else AmountFormatter.DECIMAL_FORMAT_EX

    val rateText: String
        get() = "${AmountFormatter.format(1.0, symbol)} = ${AmountFormatter.format(actualRate, toSymbol, formatter = actualFormatter)}"

    val commissionText: String
        get() = AmountFormatter.format(commission, "\u20BD", formatter = AmountFormatter.DECIMAL_FORMAT_EX)

    val formattedAmount: String
        get() = AmountFormatter.format(amount, amountSymbol)

    val formattedPayment: String
        get() = AmountFormatter.format(payment, "\u20BD", formatter = AmountFormatter.DECIMAL_FORMAT_EX)

    // The entered value, short
    val shortReverseFormattedValue: String
        get() = if (rubEntered) AmountFormatter.format(payment, "\u20BD") else AmountFormatter.format(amount, amountSymbol)

    // The value computed from the entered one: the amount for roubles entered, else the payment
    val formattedValue: String
        get() = if (rubEntered) formattedAmount else formattedPayment
}
