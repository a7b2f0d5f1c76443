/*
 * A mutable, serializable user profile that pairs each identity, birth, address and passport field
 * with an error string for display. prepare resolves the citizenship and country objects from
 * their stored ids, and their setters write the id back. trimAll strips outer whitespace, so
 * whitespace-only input counts as empty in validate. validate then fills each error field with a
 * required or symbols message, adds extra name and passport checks, and returns whether every
 * check passed.
 */
package com.mellavex.android.model.user

import android.view.View
import app.http.serial.JsonExclude
import com.briletec.ui.utils.string
import com.briletec.utils.AppHelper
import com.briletec.utils.toDateOrNull
import com.briletec.utils.unixTimeStamp
import com.mellavex.android.R
import com.mellavex.android.model.helper.PassNumberValidator
import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.model.utils.DocumentModel
import com.mellavex.android.screens.StepMode
import com.mellavex.android.utils.AppUtils
import com.mellavex.android.utils.fromUnixTimeStampToText
import com.mellavex.android.utils.intDigitsOnly
import com.mellavex.android.utils.matcherOrNull
import com.mellavex.android.utils.notMatches
import java.io.Serializable
import java.util.concurrent.atomic.AtomicReference

data class ProfileModel(
    var phone: String? = null,
    var citizenshipId: Int = 0,
    @JsonExclude
    var citizenshipError: String? = null,

    var firstName: String = "",
    @JsonExclude
    var firstNameError: String? = null,

    var middleName: String = "",
    @JsonExclude
    var middleNameError: String? = null,

    var lastName: String = "",
    @JsonExclude
    var lastNameError: String? = null,

    var birthDate: Long? = null,
    @JsonExclude
    var birthDateError: String? = null,

    var birthCity: String? = null,
    @JsonExclude
    var birthCityError: String? = null,

    var birthCountry: String? = null,
    @JsonExclude
    var birthCountryError: String? = null,

    var countryId: Int = 0,
    @JsonExclude
    var countryError: String? = null,

    var city: String? = null,
    @JsonExclude
    var cityError: String? = null,

    var address: String? = null,
    @JsonExclude
    var addressError: String? = null,

    var passport: DocumentModel = DocumentModel(),

    @JsonExclude(deserialize = false)
    var filled: Boolean = false,

    @JsonExclude(deserialize = false)
    var hasOperations: Boolean = false,

    @JsonExclude
    var checked: Boolean = false,

    @JsonExclude
    var mode: StepMode = StepMode.STEP
) : Serializable {

    @JsonExclude
    var citizenship: CountryModel? = null
        set(value) {
            field = value
            // A cleared citizenship sets the id to -1, not 0, and validate treats -1 as missing.
            citizenshipId = value?.id ?: -1
        }

    @JsonExclude
    var country: CountryModel? = null
        set(value) {
            field = value
            // As with citizenship, clearing sets -1; validate rejects any countryId of 0 or below,
            // so both the default 0 and -1 fail.
            countryId = value?.id ?: -1
        }

    /**
     * birthDate holds seconds, so 1000 becomes 1,000,000 milliseconds.
     */
    val birthDateMillis: Long?
        get() = if (birthDate != null) birthDate!! * 1000L else null

    var birthDateText: String?
        get() {
            // Gives an empty string both when no date is set and when formatting returns null, so
            // validate reports an unformattable date as missing.
            return if (birthDate != null) AppHelper.fromUnixTimeStampToText(
                birthDate!!
            ) ?: "" else ""
        }
        set(value) {
            // Text that does not parse sets birthDate to null, which erases any earlier value.
            birthDate = value?.toDateOrNull()?.unixTimeStamp
        }

    val fullAddress: String
        get() {
            // Only the outer whitespace is trimmed, so the separators stay: with nothing set, the
            // result is ", ,".
            return "${country?.name ?: ""}, ${this.city ?: ""}, ${this.address ?: ""}".trim()
        }

    val fullName
        get() = "$lastName $firstName $middleName".trim()

    /**
     * True when either flag is false.
     */
    val needEdit
        get() = !filled || !hasOperations

    fun prepare(countries: List<CountryModel>) {
        // An id that is missing from the list sets citizenship to null, and the setter turns the
        // id into -1, so validate will then fail it.
        citizenship = countries.firstOrNull { it.id == citizenshipId }
        country = countries.firstOrNull { it.id == countryId }
    }

    fun trimAll() {
        this.firstName = this.firstName.trim()
        this.middleName = this.middleName.trim()
        this.lastName = this.lastName.trim()
        birthCity = birthCity?.trim()
        birthCountry = birthCountry?.trim()
        city = city?.trim()
        address = address?.trim()
        passport.trimAll()
    }

    fun validate(): Boolean {
        // Holds the overall result. It is passed to both message closures, and the later checks
        // below set it to false directly.
        val success = AtomicReference<Boolean?>(true)
        val requiredError = ProfileModelValidateErrorClosure(success)
        val symbolsError = ProfileModelValidateSymbolsErrorClosure(success)

        citizenshipError = if (citizenship == null || citizenshipId == -1) requiredError() else null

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

        // The middle name has no required check, only the symbols check.
        middleNameError = if (AppUtils.APP_FIELDS_PATTERN.matcher(middleName).notMatches()) symbolsError() else null

        birthDateError = when {
            birthDateText.isNullOrEmpty() -> requiredError()
            else -> null
        }

        birthCityError = when {
            birthCity.isNullOrEmpty() -> requiredError()
            // matcherOrNull accepts the nullable value, and "== true" keeps a null result from
            // counting as an error; null and empty values are already caught by the branch above.
            AppUtils.APP_FIELDS_PATTERN.matcherOrNull(birthCity)?.notMatches() == true -> symbolsError()
            else -> null
        }

        birthCountryError = when {
            birthCountry.isNullOrEmpty() -> requiredError()
            AppUtils.APP_FIELDS_PATTERN.matcherOrNull(birthCountry)?.notMatches() == true -> symbolsError()
            else -> null
        }

        //document
        passport.numberError = when {
            passport.number.isNullOrEmpty() -> requiredError()
            else -> null
        }
        passport.issuerError = when {
            passport.issuer.isNullOrEmpty() -> requiredError()
            passport.issuer.isNullOrEmpty() -> symbolsError()
            else -> null
        }
        passport.dateError = when {
            passport.dateText.isNullOrEmpty() -> requiredError()
            else -> null
        }

        // Checks the id rather than the country object, so a country that has not been resolved by
        // prepare still passes when its id is positive.
        countryError = if (countryId <= 0) requiredError() else null
        cityError = when {
            city.isNullOrEmpty() -> requiredError()
            AppUtils.APP_FIELDS_PATTERN.matcherOrNull(city)?.notMatches() == true -> symbolsError()
            else -> null
        }

        addressError = when {
            address.isNullOrEmpty() -> requiredError()
            AppUtils.APP_FIELDS_PATTERN.matcherOrNull(address)?.notMatches() == true -> symbolsError()
            else -> null
        }

        // russian pass validation
        if (citizenship?.isoCode == "ru") {
            val passNumber = passport.number
            // A Russian passport number fails when it is longer than its intDigitsOnly form; for
            // example, "12 345678" has 9 characters but 8 digits.
            if (passNumber != null && passNumber.length > passNumber.intDigitsOnly.length) {
                passport.numberError = string(R.string.russia_pass_number_error)
                success.set(false)
            }
        }

        // full name validation
        if (middleNameError.isNullOrEmpty() && firstNameError.isNullOrEmpty() && lastNameError.isNullOrEmpty()) {
            // Runs only when all three name fields passed, and its callbacks may overwrite those
            // errors. The AND keeps any earlier false result.
            success.set(success.get() == true && FioValidator(
                firstName,
                lastName,
                middleName,
                { firstNameError = it },
                { lastNameError = it },
                { middleNameError = it }
            ).validate())
        }

        // passport number validation
        if (passport.numberError.isNullOrEmpty()) {
            // Each passport-number check below runs only while numberError is still empty, so the
            // first message wins. For example, a 7-character number gets enter_correct_data.
            if ((passport.number?.length ?: 0) < 8) {
                passport.numberError = string(R.string.enter_correct_data)
                success.set(false)
            }
        }

        // passport number format validation
        if (passport.numberError.isNullOrEmpty()) {
            val error = PassNumberValidator().validate(passport.number ?: "")
            // Any non-empty message from PassNumberValidator fails the profile.
            if (error?.length ?: 0 > 0) {
                passport.numberError = error
                success.set(false)
            }
        }

        // A null result also counts as failure.
        return success.get() == true
    }

    /**
     * Always VISIBLE, whatever the profile's state.
     */
    val itemsVisibility
        get() = View.VISIBLE
}
