package com.mellavex.android.model.flights

import app.http.serial.JsonExclude
import com.briletec.ui.utils.string
import com.briletec.utils.AppHelper
import com.briletec.utils.toDateOrNull
import com.briletec.utils.unixTimeStamp
import com.mellavex.android.R
import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.model.utils.Gender
import com.mellavex.android.utils.AppUtils
import com.mellavex.android.utils.fromUnixTimeStampToText
import com.mellavex.android.utils.notMatches
import java.io.Serializable

// A passenger of an order; name is the label of the passenger's form; dates in unix seconds
data class AviaUserModel(
    @JsonExclude
    var name: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var gender: Gender? = null,
    var birthDate: Long? = null,
    var citizenship: CountryModel? = null,
    var documentType: AviaDocumentType? = null,
    var documentNumber: String = "",
    var documentDateExpiration: Long? = null
) : Serializable {

    @JsonExclude
    var firstNameError: String? = null

    @JsonExclude
    var lastNameError: String? = null

    @JsonExclude
    var birthDateError: String? = null

    @JsonExclude
    var citizenshipError: String? = null

    @JsonExclude
    var documentNumberError: String? = null

    @JsonExclude
    var documentDateExpirationError: String? = null

    // Id of the first field with an error, and whether the list should scroll to it
    @JsonExclude
    var firstVisibleError: Int = 0

    @JsonExclude
    var sendScrollOffset = false

    var birthDateText: String?
        get() = birthDate?.let { AppHelper.fromUnixTimeStampToText(it) } ?: ""
        set(value) {
            birthDate = value?.toDateOrNull()?.unixTimeStamp
        }

    var documentDateExpirationText: String?
        get() = documentDateExpiration?.let { AppHelper.fromUnixTimeStampToText(it) } ?: ""
        set(value) {
            documentDateExpiration = value?.toDateOrNull()?.unixTimeStamp
        }

    val fullName: String
        get() = "$lastName $firstName".trim()

    val summary: StringBuilder
        get() = StringBuilder().apply {
            append(birthDateText.orEmpty())
            if (documentNumber.isNotEmpty()) {
                if (isNotEmpty()) append(", ")
                append(documentNumber)
            }
        }

    // Russian citizens fly on the internal or the international passport, others on their own
    val documentMenuItems: List<AviaDocumentType>
        get() = if (citizenship?.isoCode == "ru") {
            listOf(AviaDocumentType.RUSSIAN_PASSPORT, AviaDocumentType.INTERNATIONAL_PASSPORT)
        } else {
            listOf(AviaDocumentType.FOREIGN_PASSPORT)
        }

    val isDocumentsMenuEnable: Boolean
        get() = documentMenuItems.size > 1

    val isUserDataVisible: Boolean
        get() = citizenship != null

    // The internal passport has no expiry date
    val isExpiredDateVisible: Boolean
        get() = documentType != null && documentType != AviaDocumentType.UNKNOWN &&
                documentType != AviaDocumentType.RUSSIAN_PASSPORT

    val documentNumberSeriesText: String
        get() = string(
            if (documentType == AviaDocumentType.FOREIGN_PASSPORT) R.string.avia_document_number
            else R.string.series_and_number
        )

    fun trimAll() {
        firstName = firstName.trim()
        lastName = lastName.trim()
        documentNumber = documentNumber.trim()
    }

    fun validate(): Boolean {
        val required = string(R.string.empty_error)
        val symbols = string(R.string.symbols_error)

        lastNameError = when {
            lastName.isEmpty() -> required
            AppUtils.APP_FIELDS_PATTERN.matcher(lastName).notMatches() -> symbols
            else -> null
        }
        firstNameError = when {
            firstName.isEmpty() -> required
            AppUtils.APP_FIELDS_PATTERN.matcher(firstName).notMatches() -> symbols
            else -> null
        }
        birthDateError = if (birthDate == null) required else null
        citizenshipError = if (citizenship == null ||
            documentType == null || documentType == AviaDocumentType.UNKNOWN) required else null
        documentNumberError = if (documentNumber.isEmpty()) required else null
        documentDateExpirationError = if (isExpiredDateVisible && documentDateExpiration == null) required else null

        firstVisibleError = when {
            lastNameError != null -> R.id.il_last_name
            firstNameError != null -> R.id.il_first_name
            birthDateError != null -> R.id.il_birth_date
            citizenshipError != null -> R.id.il_citizenship
            documentNumberError != null -> R.id.il_document_number
            documentDateExpirationError != null -> R.id.il_document_date_expiration
            else -> 0
        }
        sendScrollOffset = firstVisibleError != 0
        return firstVisibleError == 0
    }
}
