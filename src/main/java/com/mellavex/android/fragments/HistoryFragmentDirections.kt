/*
 * Builds the navigation actions that leave the history screen: the companion factories wrap their
 * arguments in private NavDirections data classes, and the navigation controller later reads each
 * one's action id and argument Bundle. Each getArguments call builds a fresh Bundle, and picks
 * putParcelable or putSerializable for each argument at run time by checking its class with
 * reflection.
 */
package com.mellavex.android.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.mellavex.android.R
import com.mellavex.android.model.transfer.TransferModel
import com.mellavex.android.model.transfer.TransferType
import com.mellavex.android.model.user.OperationFilter
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to get these actions.
 */
class HistoryFragmentDirections private constructor() {
    private data class ActionHistoryToTransferDetails(
        val transferId: Int = -1,
        val type: TransferType = TransferType.CIS,
        val model: TransferModel? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_history_to_transferDetails

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // transferId is always written, so a caller that passes nothing sends -1 rather
                // than leaving the key out.
                result.putInt("transferId", this.transferId)
                // Parcelable is checked before Serializable, so a type implementing both is stored
                // as Parcelable, and a type implementing neither is left out of the Bundle
                // entirely.
                if (Parcelable::class.java.isAssignableFrom(TransferType::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransferType::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                }
                if (Parcelable::class.java.isAssignableFrom(TransferModel::class.java)) {
                    // The nullable cast lets a null model through, which stores a null entry under
                    // the key rather than skipping it.
                    result.putParcelable("model", this.model as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(TransferModel::class.java)) {
                    result.putSerializable("model", this.model as Serializable?)
                }
                return result
            }
    }

    private data class ActionHistoryToHistoryFilter(
        val filter: OperationFilter? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_history_to_historyFilter

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // Uses the same run-time type check as the transfer action, and a null filter, the
                // default, is stored as a null entry.
                if (Parcelable::class.java.isAssignableFrom(OperationFilter::class.java)) {
                    result.putParcelable("filter", this.filter as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(OperationFilter::class.java)) {
                    result.putSerializable("filter", this.filter as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionHistoryToTransferDetails(
            transferId: Int = -1,
            type: TransferType = TransferType.CIS,
            model: TransferModel? = null
        ): NavDirections = ActionHistoryToTransferDetails(transferId, type, model)
        fun actionHistoryToHistoryFilter(filter: OperationFilter? = null): NavDirections =
            ActionHistoryToHistoryFilter(filter)
    }
}
