/*
 * Holds preformatted rate, commission, value and transfer-amount strings for one helper field;
 * firstDisplay starts true, breakProgress false, and analyticsEvent defaults to
 * "TransferCurrencyReceipt".
 */
package com.mellavex.android.model.helper

/**
 * As a data class, equals and hashCode include the var properties, so changing resultHint,
 * firstDisplay, transferFormattedAmount or breakProgress changes equality.
 */
data class HelperPaymentDetailsModel(
    override val id: Int,
    var resultHint: String,
    val rateText: String,
    val commissionText: String,
    val formattedValue: String,
    override val fieldType: HelperFieldType,
    override val scriptKey: String,
    var firstDisplay: Boolean = true,
    var transferFormattedAmount: String,
    override var breakProgress: Boolean = false,
    override val analyticsEvent: String = "TransferCurrencyReceipt",
) : ScriptTypeProvider, BreakProgressInterceptor {
}
