/*
 * Converts the offices screen's one required argument, a CountryModel stored under the key
 * "country", to and from a Bundle. fromBundle is the inverse of toBundle, and it refuses to build
 * the object without a non-null country.
 */
package com.mellavex.android.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mellavex.android.model.utils.CountryModel
import java.io.Serializable

data class OfficesFragmentArgs(
    val country: CountryModel
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // An unsupported country type throws here rather than producing a Bundle that fromBundle
        // could not read.
        if (Parcelable::class.java.isAssignableFrom(CountryModel::class.java)) {
            result.putParcelable("country", this.country as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CountryModel::class.java)) {
            result.putSerializable("country", this.country as Serializable)
        } else {
            throw UnsupportedOperationException(CountryModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfficesFragmentArgs {
            // The class loader is set before any get so that the Bundle can rebuild CountryModel
            // when it unparcels.
            bundle.classLoader = OfficesFragmentArgs::class.java.classLoader
            val __country : CountryModel?
            if (bundle.containsKey("country")) {
                if (Parcelable::class.java.isAssignableFrom(CountryModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(CountryModel::class.java)) {
                    __country = bundle.get("country") as CountryModel?
                } else {
                    throw UnsupportedOperationException(CountryModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Reading can fail in three ways: an unsupported type, a stored null or a missing
                // key. Each of these throws, so a returned object always holds a country.
                if (__country == null) {
                    throw IllegalArgumentException("Argument \"country\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"country\" is missing and does not have an android:defaultValue")
            }
            return OfficesFragmentArgs(__country)
        }
    }
}
