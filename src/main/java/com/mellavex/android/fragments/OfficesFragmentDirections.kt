/*
 * Defines the action from the offices list to a single office. It bundles a required BankModel and
 * an optional CountryModel under the keys "office" and "country", which
 * OfficeFragmentArgs.fromBundle reads back.
 */
package com.mellavex.android.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.mellavex.android.R
import com.mellavex.android.model.info.BankModel
import com.mellavex.android.model.utils.CountryModel
import java.io.Serializable

class OfficesFragmentDirections private constructor() {
    private data class ActionOfficesToOffice(
        val office: BankModel,
        val country: CountryModel? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_offices_to_office

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The office must be Parcelable or Serializable or this throws, while the optional
                // country is simply left out of the Bundle if neither applies.
                if (Parcelable::class.java.isAssignableFrom(BankModel::class.java)) {
                    result.putParcelable("office", this.office as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BankModel::class.java)) {
                    result.putSerializable("office", this.office as Serializable)
                } else {
                    throw UnsupportedOperationException(BankModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(CountryModel::class.java)) {
                    // Passing no country stores a null entry, which OfficeFragmentArgs.fromBundle
                    // turns back into a null country.
                    result.putParcelable("country", this.country as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CountryModel::class.java)) {
                    result.putSerializable("country", this.country as Serializable?)
                }
                return result
        }
    }

    companion object {
        /**
         * The country default of null matches the default on OfficeFragmentArgs.
         */
        fun actionOfficesToOffice(office: BankModel, country: CountryModel? = null):
                NavDirections = ActionOfficesToOffice(office, country)
    }
}
