/*
 * Lists the states an Elcard transfer can be in, each with the string, drawable and color resource
 * ids that BaseOperationStatus exposes for display. It also derives flags for processing, success
 * and awaiting payment. valueOf turns a nullable integer into a constant by its declaration
 * position and falls back to UNKNOWN.
 */
package com.mellavex.android.model.transfer

import com.google.gson.annotations.JsonAdapter
import com.mellavex.android.R
import com.mellavex.android.serializers.ElcardTransferStatusJsonAdapter
import java.io.Serializable

@JsonAdapter(ElcardTransferStatusJsonAdapter::class)
enum class ElcardTransferStatus(
    override val titleId: Int,
    override val descrId: Int,
    override val imageId: Int,
    override val imageSmallId: Int,
    override val colorId: Int
): BaseOperationStatus, Serializable {

    /**
     * Declaration order sets the numbers valueOf(Int?) accepts (PROCESSING is 0, UNKNOWN is 5), so
     * inserting or reordering constants changes how stored integers decode.
     */
    PROCESSING(R.string.in_progress, R.string.transfer_in_progress, R.drawable.history_icon_ready, R.drawable.icon_ready_small, R.color.gray3),
    PAYMENT(R.string.payment_awaiting, R.string.payment_awaiting, R.drawable.history_icon_ready, R.drawable.icon_ready_small, R.color.gray3),
    COMPLETED(R.string.completed, R.string.transfer_completed, R.drawable.history_icon_recieved, R.drawable.icon_recieved_small, R.color.primary),
    ERROR(R.string.operation_canceled, R.string.error_operation_canceled, R.drawable.history_icon_error, R.drawable.icon_error_small, R.color.red),
    CONFIRMATION(R.string.processing, R.string.transfer_in_processing, R.drawable.history_icon_waiting, R.drawable.main_icon_waiting, R.color.gray3),
    UNKNOWN(R.string.unknown, R.string.status_unknown, R.drawable.history_icon_error, R.drawable.icon_error_small, R.color.gray3);

    override val isProcessing: Boolean
        get() {
            // CONFIRMATION counts as processing here, although the models show the message only
            // for PROCESSING.
            return this == PROCESSING || this == PAYMENT || this == CONFIRMATION
        }

    override val isSuccess: Boolean
        get() {
            return this == COMPLETED
        }

    override val isPayment: Boolean
        get() {
            return this == PAYMENT
        }

    companion object {
        fun valueOf(ordinal: Int?): ElcardTransferStatus {
            // Null, negative or out-of-range input gives UNKNOWN: 2 yields COMPLETED, while 6 or
            // -1 yields UNKNOWN.
            return if(ordinal != null && ordinal >= 0 && ordinal < values().size) values()[ordinal] else UNKNOWN
        }
    }
}
