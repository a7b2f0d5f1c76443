package com.mellavex.android.model.helper

import android.graphics.drawable.Drawable
import com.briletec.ui.utils.drawable
import com.briletec.ui.utils.string
import com.mellavex.android.R
import java.io.Serializable
import java.util.Locale

// The receipt of the transfer: the first version asks to check the data, the later one shows the created transfer;
// countryText is the iso code of the receiving country
class HelperTransactionInfoModel(
    override val id: Int,
    val number: String?,
    val countryText: String,
    val senderFullName: String,
    val receiverFullName: String,
    paidAmountText: String,
    paymentText: String,
    text: String?,
    val isFirstVersion: Boolean,
    override val fieldType: HelperFieldType,
    override val scriptKey: String,
    analyticEvent: String
) : ScriptTypeProvider, BreakProgressInterceptor, Serializable {

    val answer: String? = text

    override val analyticsEvent: String = analyticEvent

    override var breakProgress = false

    var firstDisplay = true
    var enabled = true
    var actionsVisibility = isFirstVersion
    var editVisibility = false

    // The payment and the sender are shown while the data is checked
    val additionalDataVisibility: Boolean
        get() = isFirstVersion

    // What the receiver gets
    val transactionAmount: String = paidAmountText

    // What the sender pays
    val paymentAmount: String = paymentText

    val formattedNumber: String
        get() = number?.let { string(R.string.number_template, it) }.orEmpty()

    val transactionCountry: String
        get() = Locale("", countryText).displayCountry

    val transactionCountryFlag: Drawable?
        get() = when (countryText) {
            "tj" -> R.drawable.flag_tj
            "uz" -> R.drawable.flag_uz
            "kg" -> R.drawable.flag_kg
            "az" -> R.drawable.flag_az
            else -> null
        }?.let { drawable(it) }

    val transferStatus: String
        get() = string(if (isFirstVersion) R.string.check_data_for_transfer else R.string.payment_awaiting)
}
