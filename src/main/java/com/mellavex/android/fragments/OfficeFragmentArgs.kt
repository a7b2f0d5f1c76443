/*
 * Carries the office screen's arguments between a Bundle and a typed object: toBundle writes the
 * required office and the optional country, and fromBundle reads them back, so both methods must
 * use the same keys "office" and "country". The office is mandatory in both directions, while a
 * missing country becomes null.
 */
package com.mellavex.android.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mellavex.android.model.info.BankModel
import com.mellavex.android.model.utils.CountryModel
import java.io.Serializable

data class OfficeFragmentArgs(
    val office: BankModel,
    val country: CountryModel? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BankModel::class.java)) {
            result.putParcelable("office", this.office as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BankModel::class.java)) {
            result.putSerializable("office", this.office as Serializable)
        } else {
            throw UnsupportedOperationException(BankModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null country is written as a null entry, so fromBundle finds the key and reads null,
        // the same result as when the key is absent.
        if (Parcelable::class.java.isAssignableFrom(CountryModel::class.java)) {
            result.putParcelable("country", this.country as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CountryModel::class.java)) {
            result.putSerializable("country", this.country as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfficeFragmentArgs {
            // The class loader is set before any read so that the Bundle can rebuild the app's
            // model classes when it unparcels them.
            bundle.classLoader = OfficeFragmentArgs::class.java.classLoader
            val __office : BankModel?
            if (bundle.containsKey("office")) {
                if (Parcelable::class.java.isAssignableFrom(BankModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(BankModel::class.java)) {
                    // bundle.get returns whatever object is stored, so this cast throws
                    // ClassCastException if the key holds some other type.
                    __office = bundle.get("office") as BankModel?
                } else {
                    throw UnsupportedOperationException(BankModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A stored null and a missing key both throw IllegalArgumentException, with
                // different messages, because office has no default.
                if (__office == null) {
                    throw IllegalArgumentException("Argument \"office\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"office\" is missing and does not have an android:defaultValue")
            }
            val __country : CountryModel?
            if (bundle.containsKey("country")) {
                if (Parcelable::class.java.isAssignableFrom(CountryModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(CountryModel::class.java)) {
                    __country = bundle.get("country") as CountryModel?
                } else {
                    throw UnsupportedOperationException(CountryModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent country falls back to null, the same default the constructor uses.
                __country = null
            }
            return OfficeFragmentArgs(__office, __country)
        }
    }
}
