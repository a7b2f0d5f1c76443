package com.mellavex.android.model.user

import android.view.View
import com.briletec.utils.AppHelper
import com.google.gson.annotations.SerializedName
import com.mellavex.android.R
import com.mellavex.android.model.flights.AviaOrderStatus
import com.mellavex.android.model.transfer.BaseOperationStatus
import com.mellavex.android.model.transfer.CisTransferStatus
import com.mellavex.android.model.transfer.ElcardTransferStatus
import com.mellavex.android.model.transfer.KortiTransferStatus
import com.mellavex.android.model.transfer.UzcardTransferStatus
import com.mellavex.android.utils.AmountFormatter
import com.mellavex.android.utils.fromUnixTimeStampToText
import java.io.Serializable

// A transfer or a ticket order of the history; its status is read in the order of its type's statuses
data class OperationModel(
    val id: Int = 0,
    val type: OperationType = OperationType.CIS,
    @SerializedName("status")
    private val statusValue: Int? = null,
    val name: String? = null,
    val amount: Double = 0.0,
    val currencySymbol: String? = null,
    // unix seconds
    val date: Long = 0,
    val imageUrl: String? = null
) : Serializable {

    val status: BaseOperationStatus?
        get() = statusValue?.let {
            when (type) {
                OperationType.CIS -> CisTransferStatus.valueOf(it)
                OperationType.ELCARD -> ElcardTransferStatus.valueOf(it)
                OperationType.KORTI -> KortiTransferStatus.values().getOrNull(it) ?: KortiTransferStatus.UNKNOWN
                OperationType.UZCARD -> UzcardTransferStatus.values().getOrNull(it) ?: UzcardTransferStatus.UNKNOWN
                OperationType.AVIA -> AviaOrderStatus.values().getOrNull(it)
            }
        }

    val dateText: String
        get() = AppHelper.fromUnixTimeStampToText(date) ?: ""

    val valueText: String
        get() = AmountFormatter.format(amount, currencySymbol)

    // the country's flag, or the icon of the ticket orders
    val icon: Any?
        get() = imageUrl?.takeIf { it.isNotEmpty() } ?: if (type == OperationType.AVIA) R.drawable.main_operation_icon_tickets else null

    // a round border frames a flag
    val borderVisibility: Int
        get() = if (imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
}
