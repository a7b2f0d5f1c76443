package com.mellavex.android.model.helper

import com.briletec.utils.AppHelper
import com.mellavex.android.R
import com.mellavex.android.model.helper.HelperFieldType.ADDRESS
import com.mellavex.android.model.helper.HelperFieldType.BANK
import com.mellavex.android.model.helper.HelperFieldType.BIRTH_PLACE
import com.mellavex.android.model.helper.HelperFieldType.CARD_NEXT_STEP
import com.mellavex.android.model.helper.HelperFieldType.CHEQUE_CHECKING
import com.mellavex.android.model.helper.HelperFieldType.CITIZENSHIP
import com.mellavex.android.model.helper.HelperFieldType.CONFIRM
import com.mellavex.android.model.helper.HelperFieldType.CURRENCY
import com.mellavex.android.model.helper.HelperFieldType.DIRECTION
import com.mellavex.android.model.helper.HelperFieldType.KEYBOARD
import com.mellavex.android.model.helper.HelperFieldType.NONE
import com.mellavex.android.model.helper.HelperFieldType.PASSPORT_DATE
import com.mellavex.android.model.helper.HelperFieldType.PASSPORT_ISSUER
import com.mellavex.android.model.helper.HelperFieldType.PASSPORT_NUMBER
import com.mellavex.android.model.helper.HelperFieldType.RECEIVER
import com.mellavex.android.model.helper.HelperFieldType.USER_BIRTH_DATE
import com.mellavex.android.model.helper.HelperFieldType.USER_NAME
import com.mellavex.android.model.helper.HelperFieldType.VALUE
import com.mellavex.android.model.helper.HelperFieldType.WELCOME
import com.mellavex.android.model.helper.HelperFieldType.WELCOME_USER

// The scripts of Aisha, the transfer helper. A step's id is its place in its script; texts name data as {HelperEntity};
// the text of a user step is the answer shown once it is given. Profile steps of the main script are skipped
// when the profile needs no editing. The texts are the app's strings, read in the chosen language on each access of scripts.
object Aisha {

    private fun message(
        text: Int,
        fieldType: HelperFieldType = NONE,
        images: List<ImageType>? = null,
        highlight: Boolean = false,
        profile: Boolean = false
    ) = HelperItem(text = AppHelper.context.getString(text), fieldType = fieldType, imageTypes = images, isHighlight = highlight, isProfileItem = profile)

    private fun user(uiType: HelperItemUIType, fieldType: HelperFieldType = NONE, answer: String? = null, profile: Boolean = false) =
        HelperItem(text = answer, isUser = true, fieldType = fieldType, uiType = uiType, isProfileItem = profile)

    private fun script(vararg parts: List<HelperItem>): List<HelperItem> =
        parts.flatMap { it }.mapIndexed { index, item -> item.copy(id = index) }

    private val welcome get() = listOf(
        message(R.string.aisha_welcome, WELCOME),
        message(R.string.aisha_welcome_user, WELCOME_USER)
    )

    private val direction get() = listOf(
        message(R.string.aisha_direction, DIRECTION),
        user(HelperItemUIType.COUNTRY_PICKER, DIRECTION, "{DIRECTION}")
    )

    private val banks get() = listOf(
        message(R.string.aisha_banks, BANK),
        user(HelperItemUIType.BANKS, BANK)
    )

    private val currency get() = listOf(
        message(R.string.aisha_currency, CURRENCY),
        user(HelperItemUIType.PROGRESS, CURRENCY, "{CURRENCY}")
    )

    private val value get() = listOf(
        message(R.string.aisha_value, VALUE),
        user(HelperItemUIType.VALUE_PICKER, VALUE, "{VALUE}"),
        user(HelperItemUIType.PAYMENT_DETAILS, VALUE)
    )

    private val receiver get() = listOf(
        message(R.string.aisha_receiver, RECEIVER),
        user(HelperItemUIType.RECEIVER_PICKER, RECEIVER, "{RECEIVER_FULL_NAME}")
    )

    private fun citizenship(profile: Boolean) = listOf(
        message(R.string.aisha_citizenship, CITIZENSHIP, profile = profile),
        user(HelperItemUIType.COUNTRY_PICKER, CITIZENSHIP, "{PROFILE_CITIZENSHIP}", profile)
    )

    private fun userName(profile: Boolean) = listOf(
        message(R.string.aisha_user_name, USER_NAME, profile = profile),
        user(HelperItemUIType.RECEIVER_PICKER, USER_NAME, "{PROFILE_FULL_NAME}", profile)
    )

    private fun birthDate(profile: Boolean) = listOf(
        message(R.string.aisha_birth_date, USER_BIRTH_DATE, profile = profile),
        user(HelperItemUIType.DATE_PICKER, USER_BIRTH_DATE, "{PROFILE_BIRTH_DATE}", profile)
    )

    private fun birthPlace(profile: Boolean) = listOf(
        message(R.string.aisha_birth_place, BIRTH_PLACE, profile = profile),
        user(HelperItemUIType.TEXT_FIELDS, BIRTH_PLACE, "{PROFILE_BIRTH_COUNTRY}, {PROFILE_BIRTH_CITY}", profile)
    )

    private fun passportNumber(profile: Boolean) = listOf(
        message(R.string.aisha_passport_number, PASSPORT_NUMBER, listOf(ImageType.PASSPORT_SERIES_AND_NUMBER), profile = profile),
        user(HelperItemUIType.TEXT_FIELDS, PASSPORT_NUMBER, "{PROFILE_PASSPORT_NUMBER}", profile)
    )

    private fun passportIssuer(profile: Boolean) = listOf(
        message(R.string.aisha_passport_issuer, PASSPORT_ISSUER, listOf(ImageType.PASSPORT_ISSUANCE), profile = profile),
        user(HelperItemUIType.TEXT_FIELDS, PASSPORT_ISSUER, "{PROFILE_PASSPORT_ISSUER}", profile)
    )

    private fun passportDate(profile: Boolean) = listOf(
        message(R.string.aisha_passport_date, PASSPORT_DATE, listOf(ImageType.PASSPORT_DATE), profile = profile),
        user(HelperItemUIType.DATE_PICKER, PASSPORT_DATE, "{PROFILE_PASSPORT_DATE}", profile)
    )

    private fun address(profile: Boolean) = listOf(
        message(R.string.aisha_address, ADDRESS, profile = profile),
        user(HelperItemUIType.TEXT_FIELDS, ADDRESS, "{PROFILE_FULL_ADDRESS}", profile)
    )

    private val profile get() = citizenship(true) + userName(true) + birthDate(true) + birthPlace(true) +
            passportNumber(true) + passportIssuer(true) + passportDate(true) + address(true)

    // The receipt to check, then the transfer is created while the data is checked
    private val check get() = listOf(
        message(R.string.aisha_check, CHEQUE_CHECKING),
        user(HelperItemUIType.RECEIPT, CHEQUE_CHECKING),
        user(HelperItemUIType.NEXT_STEP, CARD_NEXT_STEP, AppHelper.context.getString(R.string.aisha_details_correct)),
        user(HelperItemUIType.DELAY, CHEQUE_CHECKING)
    )

    private val payment get() = listOf(
        message(R.string.aisha_payment),
        user(HelperItemUIType.PAYMENT)
    )

    private val oneMore get() = listOf(
        message(R.string.aisha_one_more, KEYBOARD),
        user(HelperItemUIType.YES_NO, KEYBOARD)
    )

    private val goToChat get() = listOf(
        message(R.string.aisha_go_to_chat),
        user(HelperItemUIType.GO_TO_CHAT)
    )

    val scripts: Map<String, List<HelperItem>> get() = mapOf(
        "mainScript" to script(welcome, direction, banks, currency, value, receiver, profile, check, payment),
        "successScript" to script(
            listOf(
                message(R.string.aisha_success, highlight = true),
                message(R.string.aisha_send_details, CONFIRM),
                user(HelperItemUIType.YES_NO, CONFIRM)
            ),
            oneMore
        ),
        "processingScript" to script(
            listOf(message(R.string.aisha_processing)),
            oneMore
        ),
        "errorScript" to script(
            listOf(message(R.string.aisha_error, highlight = true)),
            goToChat
        ),
        "goToChatScript" to script(
            listOf(message(R.string.aisha_went_wrong, highlight = true)),
            goToChat
        ),
        "ratesExpiredScript" to script(
            listOf(
                message(R.string.aisha_rates_expired, VALUE),
                user(HelperItemUIType.PAYMENT_DETAILS, VALUE)
            ),
            check, payment
        ),
        "editReceiverScript" to script(receiver, check, payment),
        "editDirectionScript" to script(direction, banks, currency, value, check, payment),
        "editValueScript" to script(currency, value, check, payment),
        "editPassportSerialNumberScript" to script(
            listOf(message(R.string.aisha_passport_number_refused, PASSPORT_NUMBER, highlight = true)),
            passportNumber(false), check, payment
        ),
        "editBirthDateScript" to script(
            listOf(message(R.string.aisha_birth_date_refused, USER_BIRTH_DATE, highlight = true)),
            birthDate(false), check, payment
        ),
        "editPassportDateScript" to script(
            listOf(message(R.string.aisha_passport_date_refused, PASSPORT_DATE, highlight = true)),
            passportDate(false), check, payment
        ),
        "editReceiverOrSenderScript" to script(
            listOf(message(R.string.aisha_name_refused, RECEIVER, highlight = true)),
            receiver, userName(false), check, payment
        )
    )
}
