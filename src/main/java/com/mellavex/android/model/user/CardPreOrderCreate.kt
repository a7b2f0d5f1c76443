package com.mellavex.android.model.user

import app.http.serial.JsonExclude
import com.briletec.utils.AppHelper
import com.briletec.utils.toDateOrNull
import com.briletec.utils.unixTimeStamp
import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.utils.AppUtils
import com.mellavex.android.utils.fromUnixTimeStampToText
import com.mellavex.android.utils.matcherOrNull
import com.mellavex.android.utils.notMatches
import java.io.Serializable
import java.util.concurrent.atomic.AtomicReference

// The Salam card pre-order form
data class CardPreOrderCreate(
    var firstName: String = "",
    var lastName: String = "",
    // unix seconds
    var birthDate: Long? = null,
    var citizenshipId: Int = 0,
    var pickupCity: String? = null
) : Serializable {

    @JsonExclude
    var citizenship: CountryModel? = null
        set(value) {
            field = value
            citizenshipId = value?.id ?: 0
        }

    @JsonExclude
    var checked: Boolean = false

    @JsonExclude
    var firstNameError: String? = null
    @JsonExclude
    var lastNameError: String? = null
    @JsonExclude
    var birthDateError: String? = null
    @JsonExclude
    var citizenshipError: String? = null
    @JsonExclude
    var pickupCityError: String? = null

    var birthDateText: String?
        get() = birthDate?.let { AppHelper.fromUnixTimeStampToText(it) } ?: ""
        set(value) {
            birthDate = value?.toDateOrNull()?.unixTimeStamp
        }

    fun trimAll() {
        firstName = firstName.trim()
        lastName = lastName.trim()
        pickupCity = pickupCity?.trim()
    }

    // Fills the error fields; true when there is none
    fun validate(): Boolean {
        val success = AtomicReference<Boolean?>(true)
        val requiredError = ProfileModelValidateErrorClosure(success)
        val symbolsError = ProfileModelValidateSymbolsErrorClosure(success)

        citizenshipError = if (citizenship == null) requiredError() else null

        firstNameError = when {
            firstName.isEmpty() -> requiredError()
            AppUtils.APP_FIELDS_PATTERN.matcher(firstName).notMatches() -> symbolsError()
            else -> null
        }

        lastNameError = when {
            lastName.isEmpty() -> requiredError()
            AppUtils.APP_FIELDS_PATTERN.matcher(lastName).notMatches() -> symbolsError()
            else -> null
        }

        birthDateError = if (birthDateText.isNullOrEmpty()) requiredError() else null

        pickupCityError = when {
            pickupCity.isNullOrEmpty() -> requiredError()
            AppUtils.APP_FIELDS_PATTERN.matcherOrNull(pickupCity)?.notMatches() == true -> symbolsError()
            else -> null
        }

        return success.get() == true
    }
}
