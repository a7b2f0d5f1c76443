/*
 * Holds one Elcard transfer's status, ruble payment, card number and optional payment URL, and
 * turns them into display text and Android view visibility flags. The amount, currency symbol and
 * receiver check come from TransferModel. Each getter recomputes on every read from values fixed
 * at construction. equals and hashCode extend the superclass versions with the four fields
 * declared here, so the two stay consistent.
 */
package com.mellavex.android.model.transfer

import android.view.View
import com.mellavex.android.utils.AmountFormatter
import java.io.Serializable

class ElcardTransferModel(
    status: ElcardTransferStatus = ElcardTransferStatus.PROCESSING,
    payment: Double = 0.0,
    cardNumber: String = "",
    paymentUrl: String? = null
): TransferModel(), Serializable{
    /**
     * Narrows the inherited status to the Elcard enum, so the visibility getters can compare
     * against its constants.
     */
    override val status: ElcardTransferStatus = status

    val payment: Double = payment

    override val cardNumber: String = cardNumber

    val paymentUrl: String? = paymentUrl

    override val valueText: String
        get() {
            return AmountFormatter.format(amount, currencySymbol)
        }

    override val paymentText: String
        get() {
            // Always formats the payment with the ruble sign and the extended decimal format,
            // unlike valueText, which uses the transfer's own currency symbol.
            return AmountFormatter.format(payment, "\u20BD", formatter = AmountFormatter.DECIMAL_FORMAT_EX)
        }

    override val messageVisibility: Int
        get() {
            return if(status == ElcardTransferStatus.PROCESSING) View.VISIBLE else View.GONE
        }

    override val repeatVisibility: Int
        get() {
            // Hidden while the transfer is running or awaiting payment, or when the receiver is
            // invalid; e.g. CONFIRMATION or ERROR with a valid receiver still shows it.
            return if(status == ElcardTransferStatus.PROCESSING ||
                    status == ElcardTransferStatus.PAYMENT ||
                    !receiverIsValid) View.GONE else View.VISIBLE
        }

    override val receiptVisibility: Int
        get() {
            return if(status == ElcardTransferStatus.COMPLETED) View.VISIBLE else View.GONE
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ElcardTransferModel) return false
        if (!super.equals(other)) return false

        if (status != other.status) return false
        if (payment != other.payment) return false
        if (cardNumber != other.cardNumber) return false
        if (paymentUrl != other.paymentUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + payment.hashCode()
        result = 31 * result + cardNumber.hashCode()
        result = 31 * result + (paymentUrl?.hashCode() ?: 0)
        return result
    }
}
