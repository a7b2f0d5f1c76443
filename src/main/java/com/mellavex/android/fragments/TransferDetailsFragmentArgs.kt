/*
 * Holds the navigation arguments for a transfer details screen: a transfer id, a TransferType and
 * an optional TransferModel, each with a default. toBundle writes them under the keys transferId,
 * type and model, and fromBundle reads them back, falling back to -1, TransferType.CIS and null
 * for any missing key. Whether an object is stored as Parcelable or Serializable is decided by
 * reflection on its class at run time.
 */
package com.mellavex.android.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mellavex.android.model.transfer.TransferModel
import com.mellavex.android.model.transfer.TransferType
import java.io.Serializable

data class TransferDetailsFragmentArgs(
        val transferId: Int = -1,
        val type: TransferType = TransferType.CIS,
        val model: TransferModel? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Always written, so a round trip keeps the id even when it is the default -1.
        result.putInt("transferId", this.transferId)
        // type is non-null, so the cast is not nullable; if TransferType is neither Parcelable nor
        // Serializable the key is left out and fromBundle falls back to CIS.
        if (Parcelable::class.java.isAssignableFrom(TransferType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        }
        // A null model is still written under its key and reads back as null.
        if (Parcelable::class.java.isAssignableFrom(TransferModel::class.java)) {
            result.putParcelable("model", this.model as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TransferModel::class.java)) {
            result.putSerializable("model", this.model as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferDetailsFragmentArgs {
            // The class loader is set first so the app's own Parcelable classes can be unparceled.
            bundle.classLoader = TransferDetailsFragmentArgs::class.java.classLoader
            val __transferId : Int
            // Checking containsKey tells a missing id, which becomes -1, apart from a stored 0,
            // which getInt would also return for a missing key.
            if (bundle.containsKey("transferId")) {
                __transferId = bundle.getInt("transferId")
            } else {
                __transferId = -1
            }
            val __type : TransferType
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(TransferType::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransferType::class.java)) {
                    // Unlike model, a key present with a null value is rejected with
                    // IllegalArgumentException instead of being replaced by the default.
                    __type = bundle.get("type") as TransferType?
                            ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(TransferType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __type = TransferType.CIS
            }
            val __model : TransferModel?
            if (bundle.containsKey("model")) {
                if (Parcelable::class.java.isAssignableFrom(TransferModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransferModel::class.java)) {
                    __model = bundle.get("model") as TransferModel?
                } else {
                    throw UnsupportedOperationException(TransferModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __model = null
            }
            return TransferDetailsFragmentArgs(__transferId, __type, __model)
        }
    }
}
