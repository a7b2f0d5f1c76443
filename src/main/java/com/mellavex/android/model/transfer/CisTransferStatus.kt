/*
 * Lists the states of a cross-border transfer, each carrying resource ids for its title,
 * description, large icon, small icon and color. Gson reads and writes the status through
 * CisTransferStatusJsonAdapter. A server integer maps to a constant by declaration position
 * through valueOf. The derived flags group states into success, in-progress and awaiting-payment.
 */
package com.mellavex.android.model.transfer

import com.google.gson.annotations.JsonAdapter
import com.mellavex.android.R
import com.mellavex.android.serializers.CisTransferStatusJsonAdapter
import java.io.Serializable

@JsonAdapter(CisTransferStatusJsonAdapter::class)
enum class CisTransferStatus(
    override val titleId: Int,
    override val descrId: Int,
    override val imageId: Int,
    override val imageSmallId: Int,
    override val colorId: Int
) : BaseOperationStatus, Serializable
{
    // Declaration order is significant: valueOf(Int?) indexes values() by position, so PROCESSING
    // is 0 and UNKNOWN is 7; reordering changes how every stored integer decodes.
    PROCESSING(
        R.string.in_progress,
        R.string.transfer_in_progress,
        R.drawable.history_icon_ready,
        R.drawable.icon_ready_small,
        R.color.gray3
    ),
    PAYMENT(
        R.string.payment_awaiting,
        R.string.payment_awaiting,
        R.drawable.history_icon_waiting,
        R.drawable.main_icon_waiting,
        R.color.gray3
    ),
    READY(
        R.string.ready_to_issue,
        R.string.transfer_ready_to_issue,
        R.drawable.history_icon_ready,
        R.drawable.icon_ready_small,
        R.color.gray3
    ),
    COMPLETED(
        R.string.issued,
        R.string.transfer_issued,
        R.drawable.history_icon_recieved,
        R.drawable.icon_recieved_small,
        R.color.primary
    ),
    ERROR(
        R.string.operation_canceled,
        R.string.error_operation_canceled,
        R.drawable.history_icon_error,
        R.drawable.icon_error_small,
        R.color.red
    ),
    CONFIRMATION(
        R.string.processing,
        R.string.transfer_in_processing,
        R.drawable.history_icon_waiting,
        R.drawable.main_icon_waiting,
        R.color.gray3
    ),
    REFUND(
        R.string.refunded,
        R.string.operation_refunded,
        R.drawable.history_icon_refund,
        R.drawable.history_icon_refund_small,
        R.color.primary
    ),
    UNKNOWN(
        R.string.unknown,
        R.string.status_unknown,
        R.drawable.history_icon_waiting,
        R.drawable.main_icon_waiting,
        R.color.gray3
    );

    companion object {
        /**
         * Null or out-of-range input falls back to UNKNOWN: 2 gives READY, while -1 or 8 give
         * UNKNOWN.
         */
        fun valueOf(ordinal: Int?): CisTransferStatus {
            return when (ordinal) {
                null -> UNKNOWN
                in 0..values().lastIndex -> values()[ordinal]
                else -> UNKNOWN
            }
        }
    }

    // ERROR, REFUND and UNKNOWN are neither success nor processing.
    override val isSuccess: Boolean
        get() = this == READY || this == COMPLETED

    // PAYMENT counts as processing and is also the only state where isPayment holds.
    override val isProcessing: Boolean
        get() = this == PROCESSING || this == PAYMENT || this == CONFIRMATION

    override val isPayment: Boolean
        get() = this == PAYMENT
}
