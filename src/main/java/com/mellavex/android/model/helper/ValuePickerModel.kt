/*
 * Holds an amount field's numeric value alongside its currency, and keeps that value in step with
 * the text the user enters.
 */
package com.mellavex.android.model.helper

import com.mellavex.android.model.transfer.CurrencyModel
import com.mellavex.android.utils.doubleValue

data class ValuePickerModel(
    override val id: Int,
    var value: Double,
    val currency: CurrencyModel,
    override val fieldType: HelperFieldType,
    val answer: String?,
    override var errorMessage: String? = null,
    override val scriptKey: String,
    override val analyticsEvent: String = "TransferPaymentAmount"
) : ErrorMessageInterceptor, ScriptTypeProvider {
    var valueText: String? = null
        set(value) {
            field = value
            // Setting the text to null resets value to 0.0; any other text sets value to its
            // doubleValue.
            this.value = if (value != null) value.doubleValue else 0.0
        }
}
