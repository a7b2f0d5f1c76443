/*
 * Holds the data for one transfer to an Uzcard card and derives display state from its status. The
 * visibility properties turn the status into Android View constants for the message, receipt and
 * repeat controls. equals and hashCode include the base-class fields and the four fields declared
 * here.
 */
package com.mellavex.android.model.transfer

import android.view.View
import com.mellavex.android.utils.AmountFormatter
import java.io.Serializable

class UzcardTransferModel(override val status: UzcardTransferStatus = UzcardTransferStatus.PROCESSING, val payment: Double = 0.0, override val cardNumber: String = "", val paymentUrl: String? = null) : TransferModel(), Serializable {
    override val messageVisibility get() = if (status == UzcardTransferStatus.PROCESSING) View.VISIBLE else View.GONE

    /**
     * The payment always uses this fixed symbol and DECIMAL_FORMAT_EX, unlike valueText, which
     * uses the inherited currencySymbol.
     */
    override val paymentText get() = AmountFormatter.format(payment, "\u20bd", formatter = AmountFormatter.DECIMAL_FORMAT_EX)

    override val valueText get() = AmountFormatter.format(amount, currencySymbol)

    override val receiptVisibility get() = if (status == UzcardTransferStatus.COMPLETED) View.VISIBLE else View.GONE
    /**
     * Repeat is offered only once the transfer has left both PROCESSING and PAYMENT and the
     * inherited receiverIsValid check passes.
     */
    override val repeatVisibility get() = if (status != UzcardTransferStatus.PROCESSING && status != UzcardTransferStatus.PAYMENT && receiverIsValid) View.VISIBLE else View.GONE

    /**
     * Starts from the base hash and mixes in the same four fields that equals compares, so equal
     * objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + payment.hashCode()
        result = 31 * result + cardNumber.hashCode()
        result = 31 * result + (paymentUrl?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UzcardTransferModel) return false
        // Field equality alone is not enough; the base-class state must also match.
        if (!super.equals(other)) return false

        if (status != other.status) return false
        if (payment != other.payment) return false
        if (cardNumber != other.cardNumber) return false
        if (paymentUrl != other.paymentUrl) return false

        return true
    }
}
