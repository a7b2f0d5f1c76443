/*
 * Holds a receiver's name parts and phone, with UI flags and per-field error messages excluded
 * from JSON. Screens read the computed getters for the title, hints and continue state, and
 * validate fills the error fields. Calling trimAll before validate makes whitespace-only names
 * count as empty.
 */
package com.mellavex.android.model

import app.http.serial.JsonExclude
import com.briletec.ui.utils.string
import com.briletec.utils.ContextHolder
import com.mellavex.android.R
import com.mellavex.android.model.user.FioValidator
import com.mellavex.android.utils.AppUtils
import com.mellavex.android.utils.notMatches
import java.io.Serializable

data class ReceiverModel(
    var firstName: String = "",
    var middleName: String = "",
    var lastName: String = "",
    @JsonExclude var checked: Boolean = false,
    var phone: String? = null,
    @JsonExclude var isLatinEnable: Boolean = false

): Serializable {

    /**
     * These are declared in the body, not the constructor, so the data class equals, hashCode,
     * copy and toString ignore them.
     */
    @JsonExclude var firstNameError:String? = null
    @JsonExclude var lastNameError:String? = null
    @JsonExclude var middleNameError:String? = null

    /**
     * An empty middle name leaves a trailing space, e.g. "Smith John ".
     */
    val fullName: String get() = "$lastName $firstName $middleName"

    fun trimAll(){
        firstName = firstName.trim()
        middleName = middleName.trim()
        lastName = lastName.trim()
        phone = phone?.trim()
    }

    /**
     * Trims on each read without changing the fields, so "  " counts as empty here.
     */
    val continueEnabled: Boolean get() = firstName.trim().isNotEmpty() && lastName.trim().isNotEmpty() && checked
    val titleFormatted: String get() = if(isLatinEnable) string(R.string.select_receiver_latin) else string(R.string.select_receiver)
    val firstNameHintFormatted: String get() = if(isLatinEnable) string(R.string.first_name_latin) else string(R.string.first_name)
    val middleNameHintFormatted: String get() = if(isLatinEnable) string(R.string.second_name_latin) else string(R.string.second_name)
    val lastNameHintFormatted: String get() = if(isLatinEnable) string(R.string.last_name_latin) else string(R.string.last_name)


    // Fills the error fields; FioValidator runs only when the basic checks found no error.
    fun validate(): Boolean {
        var valid = true

        // Each helper clears valid as a side effect of returning its message, so an error on any
        // field makes the result false.
        fun emptyError():String {
            valid = false
            return ContextHolder.getContext().getString(R.string.empty_error)
        }

        fun symbolsError():String {
            valid = false
            return ContextHolder.getContext().getString(R.string.symbols_error)
        }

        firstNameError = if (firstName.isEmpty()) emptyError()
        else if (AppUtils.APP_FIELDS_PATTERN.matcher(firstName).notMatches()) symbolsError()
        else null

        lastNameError = if (lastName.isEmpty()) emptyError()
        else if (AppUtils.APP_FIELDS_PATTERN.matcher(lastName).notMatches()) symbolsError()
        else null

        middleNameError = if (AppUtils.APP_FIELDS_PATTERN.matcher(middleName).notMatches()) symbolsError()
        else null

        if (middleNameError.isNullOrEmpty() && firstNameError.isNullOrEmpty() && lastNameError.isNullOrEmpty())
            // Reached only while valid is still true, so replacing it loses nothing. The lambdas
            // let the validator write its messages into the error fields.
            valid = FioValidator(firstName, lastName, middleName,
                firstNameError = {firstNameError = it},
                lastNameError = {lastNameError = it},
                middleNameError = {middleNameError = it}
            ).validate()

        return valid
    }

}
