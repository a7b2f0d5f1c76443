/*
 * Maps each flight order state to string, drawable and color resource IDs, and groups the states
 * through three flags; Gson reads and writes it through EnumValueAdapter.
 */
package com.mellavex.android.model.flights

import app.http.serial.EnumValueAdapter
import com.google.gson.annotations.JsonAdapter
import com.mellavex.android.R
import com.mellavex.android.model.transfer.BaseOperationStatus
import java.io.Serializable

@JsonAdapter(EnumValueAdapter::class)
enum class AviaOrderStatus(
    override val titleId: Int,
    override val descrId: Int,
    override val imageId: Int,
    override val imageSmallId: Int,
    override val colorId: Int
    ) : BaseOperationStatus, Serializable {

        PROCESSING(R.string.in_progress, R.string.avia_order_in_progress, 0, R.drawable.main_icon_waiting, R.color.gray3),
        /**
         * The same string serves as both title and description here.
         */
        PAYMENT(R.string.payment_awaiting, R.string.payment_awaiting, 0, R.drawable.icon_ready_small, R.color.gray3),
        /**
         * Every entry passes 0 as imageId.
         */
        COMPLETED(R.string.successfully, 0, 0, R.drawable.icon_recieved_small, R.color.primary),
        ERROR(R.string.operation_canceled, 0, 0, R.drawable.icon_error_small, R.color.red),
        CONFIRMATION(R.string.processing, R.string.avia_order_in_processing, 0, R.drawable.main_icon_waiting, R.color.gray3),
        REFUND(R.string.refunded, 0, 0, R.drawable.icon_error_small, R.color.red);

        override val isPayment: Boolean get() = this == PAYMENT

        /**
         * The processing group includes PAYMENT, so a PAYMENT order reports both isPayment and
         * isProcessing; ERROR and REFUND report false for all three flags.
         */
        override val isProcessing: Boolean get() = this == PROCESSING || this == PAYMENT || this == CONFIRMATION

        override val isSuccess: Boolean get() = this == COMPLETED
}
