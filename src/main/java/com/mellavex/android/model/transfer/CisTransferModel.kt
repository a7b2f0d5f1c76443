/*
 * Holds one cross-border transfer as a TransferModel and turns its fields into display strings, an
 * icon and View visibility flags, reading localized text through AppHelper.context. Amount text
 * uses the transfer's own currency, while the payment is always shown in rubles. The status
 * decides which message, refund, repeat and receipt controls show. Equality and hashing follow the
 * same field set, on top of the parent's.
 */
package com.mellavex.android.model.transfer

import android.view.View
import com.briletec.utils.AppHelper
import com.mellavex.android.R
import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.utils.AmountFormatter
import com.mellavex.android.utils.digitsOnly
import com.mellavex.android.utils.separateBy
import java.io.Serializable

class CisTransferModel(
    override val status: CisTransferStatus = CisTransferStatus.PROCESSING,
    val payment: Float = 0f,
    val number: String? = null,
    val phone: String? = null,
    val country: CountryModel? = null,
    val currency: CurrencyModel? = null,
    val paymentUrl: String? = null,
) : TransferModel(), Serializable
{
    override val transferValueTitle: String
        get() = AppHelper.context.getString(R.string.transfer_value)

    // amount comes from the parent; with no currency both symbol and suffix are passed as null.
    override val valueText: String
        get() = AmountFormatter.format(amount, currency?.symbol, suffix = currency?.isoCode)

    // The ruble sign and DECIMAL_FORMAT_EX are fixed here, whatever currency the transfer uses.
    override val paymentText: String
        get() = AmountFormatter.format(payment, "₽", formatter = AmountFormatter.DECIMAL_FORMAT_EX)

    // Without a country, the parent's direction text is used.
    override val direction: String
        get() = country?.name ?: super.direction

    override val numberDigitsOnly: String?
        get() = number?.digitsOnly

    // Null or empty gives an empty string; otherwise the number is split into groups joined by "-"
    // and placed into number_template.
    override val formattedNumber: String
        get() = if (number.isNullOrEmpty()) ""
        else AppHelper.context.getString(R.string.number_template, number.separateBy("-"))

    override val operationSummary: String
        get() = "${AppHelper.context.getString(R.string.transfer_to_country)} ${country?.name}"

    // Message and refund controls share one rule: shown only in READY.
    override val messageVisibility: Int
        get() = if(status == CisTransferStatus.READY) View.VISIBLE else View.GONE

    override val refundVisibility: Int
        get() = if(status == CisTransferStatus.READY) View.VISIBLE else View.GONE

    // Hidden for READY, PAYMENT or an invalid receiver; so COMPLETED with a valid receiver shows
    // it, and ERROR with an invalid one hides it.
    override val repeatVisibility: Int
        get() = if(status == CisTransferStatus.READY
            || status == CisTransferStatus.PAYMENT
            || !receiverIsValid) View.GONE else View.VISIBLE

    // Only READY and COMPLETED offer a receipt.
    override val receiptVisibility: Int
        get() = if(status == CisTransferStatus.READY
            || status == CisTransferStatus.COMPLETED) View.VISIBLE else View.GONE

    // The country's image URL, or null when there is no country.
    override val icon: Any?
        get() = country?.imageUrl

    // payment and phone are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CisTransferModel) return false
        // Parent fields must match too before this class's own fields are compared.
        if (!super.equals(other)) return false

        if (status != other.status) return false
        if (number != other.number) return false
        if (country != other.country) return false
        if (currency != other.currency) return false
        if (paymentUrl != other.paymentUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses exactly the fields equals compares, so equal objects hash alike; each null field
        // adds 0 before the next multiply by 31.
        var result = super.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (number?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (paymentUrl?.hashCode() ?: 0)
        return result
    }

    // Unlike equals, this includes payment and phone, but leaves out the parent's fields.
    override fun toString(): String {
        return "CisTransferModel(status=$status, payment=$payment, number=$number, phone=$phone, " +
                "country=$country, currency=$currency, paymentUrl=$paymentUrl)"
    }
}
