/*
 * A navigation action from the summary screen to transfer details that packs a transfer id, a type
 * and an optional model into a Bundle under fixed keys. The companion factory builds the action
 * with the same defaults. getArguments checks each class at runtime to choose Parcelable or
 * Serializable storage.
 */
package com.mellavex.android.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.mellavex.android.R
import com.mellavex.android.model.transfer.TransferModel
import com.mellavex.android.model.transfer.TransferType
import java.io.Serializable

class SummaryFragmentDirections private constructor() {
  data class ActionSummaryToTransferDetails(
    val transferId: Int = -1,
    val type: TransferType = TransferType.CIS,
    val model: TransferModel? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_summary_to_transferDetails

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The default of -1 is stored when no id is passed.
        result.putInt("transferId", this.transferId)
        // If TransferType implements neither interface, the "type" key is left out entirely.
        if (Parcelable::class.java.isAssignableFrom(TransferType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(TransferModel::class.java)) {
          // A null model is still written under "model" as a null value rather than skipped.
          result.putParcelable("model", this.model as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TransferModel::class.java)) {
          result.putSerializable("model", this.model as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionSummaryToTransferDetails(
      transferId: Int = -1,
      type: TransferType = TransferType.CIS,
      model: TransferModel? = null
    ) = ActionSummaryToTransferDetails(transferId, type, model)
  }
}
