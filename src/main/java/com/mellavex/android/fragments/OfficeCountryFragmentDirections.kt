/*
 * Supplies the single navigation action from the office-country screen to the offices screen,
 * carrying a required CountryModel in its Bundle.
 */
package com.mellavex.android.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.mellavex.android.R
import com.mellavex.android.model.utils.CountryModel
import java.io.Serializable

class OfficeCountryFragmentDirections private constructor() {
    private data class ActionOfficeCountryToOffices(
        val country: CountryModel
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_officeCountry_to_offices

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The country is required, so a type that is neither Parcelable nor Serializable
                // fails here with UnsupportedOperationException instead of being left out of the
                // Bundle as the optional arguments are.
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
    }

    companion object {
        /**
         * Each call returns a new action object, and actions compare equal by value because the
         * class is a data class.
         */
        fun actionOfficeCountryToOffices(country: CountryModel): NavDirections =
            ActionOfficeCountryToOffices(country)
    }
}
