package com.mellavex.android.model

import android.text.SpannableStringBuilder
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.briletec.ui.utils.string
import com.mellavex.android.R
import java.io.Serializable

// The result screen: icon, toolbar title, headline, description (with an optional reason) and button text
class ResultModel(
    @DrawableRes val icnId: Int,
    @StringRes val titleId: Int,
    @StringRes val subTitleId: Int,
    @StringRes val descrId: Int,
    @StringRes val actionId: Int,
    val reason: String? = null
) : Serializable {

    val title: String
        get() = string(titleId)

    val subTitle: String
        get() = string(subTitleId)

    val action: String
        get() = string(actionId)

    val fullDescr: SpannableStringBuilder
        get() = SpannableStringBuilder(string(descrId)).apply {
            if (!reason.isNullOrEmpty()) append("\n").append(reason)
        }

    companion object {
        fun createTransferError(reason: String?) = ResultModel(
            R.drawable.icn_circle_error,
            R.string.transfer_error,
            R.string.operation_canceled,
            R.string.error_operation_canceled,
            R.string.complete,
            reason
        )

        fun createBuyTicketError(reason: String?) = ResultModel(
            R.drawable.icn_circle_error,
            R.string.buy_air_tickets,
            R.string.operation_canceled,
            R.string.error_operation_canceled,
            R.string.complete,
            reason
        )

        fun createCardPreOrder() = ResultModel(
            R.drawable.icn_circle_success,
            R.string.salam_card,
            R.string.successfully,
            R.string.card_pre_order_sent,
            R.string.complete
        )
    }
}
