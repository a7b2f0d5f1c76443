/*
 * Carries the optional OperationFilter argument for a navigation destination, writing it into a
 * Bundle under the key "filter" and reading it back. Which Bundle call is used depends on whether
 * OperationFilter is Parcelable or Serializable, checked by reflection at run time; a missing key
 * yields a null filter.
 */
package com.mellavex.android.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mellavex.android.model.user.OperationFilter
import java.io.Serializable

data class HistoryFilterFragmentArgs(val filter: OperationFilter? = null) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first; if OperationFilter is neither Parcelable nor Serializable, no
        // entry is written, and fromBundle then finds no key and returns a null filter.
        if (Parcelable::class.java.isAssignableFrom(OperationFilter::class.java)) {
            result.putParcelable("filter", this.filter as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OperationFilter::class.java)) {
            result.putSerializable("filter", this.filter as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoryFilterFragmentArgs {
            // Setting the class loader before reading lets the Bundle unparcel the app's own
            // OperationFilter class.
            bundle.classLoader = HistoryFilterFragmentArgs::class.java.classLoader
            val __filter : OperationFilter?
            if (bundle.containsKey("filter")) {
                if (Parcelable::class.java.isAssignableFrom(OperationFilter::class.java) ||
                        Serializable::class.java.isAssignableFrom(OperationFilter::class.java)) {
                    // A key stored with a null value reads back as null; get serves both
                    // Parcelable and Serializable entries.
                    __filter = bundle.get("filter") as OperationFilter?
                } else {
                    throw UnsupportedOperationException(OperationFilter::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __filter = null
            }
            return HistoryFilterFragmentArgs(__filter)
        }
    }
}
