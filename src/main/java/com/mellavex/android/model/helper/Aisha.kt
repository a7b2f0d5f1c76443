package com.mellavex.android.model.helper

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
// when the profile needs no editing.
object Aisha {

    private fun message(
        text: String,
        fieldType: HelperFieldType = NONE,
        images: List<ImageType>? = null,
        highlight: Boolean = false,
        profile: Boolean = false
    ) = HelperItem(text = text, fieldType = fieldType, imageTypes = images, isHighlight = highlight, isProfileItem = profile)

    private fun user(uiType: HelperItemUIType, fieldType: HelperFieldType = NONE, answer: String? = null, profile: Boolean = false) =
        HelperItem(text = answer, isUser = true, fieldType = fieldType, uiType = uiType, isProfileItem = profile)

    private fun script(vararg parts: List<HelperItem>): List<HelperItem> =
        parts.flatMap { it }.mapIndexed { index, item -> item.copy(id = index) }

    private val welcome = listOf(
        message("Hello! I am Aisha. I will help you send money to the CIS countries.", WELCOME),
        message("Hello, {PROFILE_FIRST_NAME}! Let us make a new transfer.", WELCOME_USER)
    )

    private val direction = listOf(
        message("Which country are you sending money to?", DIRECTION),
        user(HelperItemUIType.COUNTRY_PICKER, DIRECTION, "{DIRECTION}")
    )

    private val banks = listOf(
        message("The receiver can get the money in these banks:", BANK),
        user(HelperItemUIType.BANKS, BANK)
    )

    private val currency = listOf(
        message("In which currency should the receiver get the money?", CURRENCY),
        user(HelperItemUIType.PROGRESS, CURRENCY, "{CURRENCY}")
    )

    private val value = listOf(
        message("How much do you want to send?", VALUE),
        user(HelperItemUIType.VALUE_PICKER, VALUE, "{VALUE}"),
        user(HelperItemUIType.PAYMENT_DETAILS, VALUE)
    )

    private val receiver = listOf(
        message("Who will receive the money? Write the name as in the receiver's passport.", RECEIVER),
        user(HelperItemUIType.RECEIVER_PICKER, RECEIVER, "{RECEIVER_FULL_NAME}")
    )

    private fun citizenship(profile: Boolean) = listOf(
        message("Now a few questions about you. What is your citizenship?", CITIZENSHIP, profile = profile),
        user(HelperItemUIType.COUNTRY_PICKER, CITIZENSHIP, "{PROFILE_CITIZENSHIP}", profile)
    )

    private fun userName(profile: Boolean) = listOf(
        message("What is your name? Write it as in your passport.", USER_NAME, profile = profile),
        user(HelperItemUIType.RECEIVER_PICKER, USER_NAME, "{PROFILE_FULL_NAME}", profile)
    )

    private fun birthDate(profile: Boolean) = listOf(
        message("What is your date of birth?", USER_BIRTH_DATE, profile = profile),
        user(HelperItemUIType.DATE_PICKER, USER_BIRTH_DATE, "{PROFILE_BIRTH_DATE}", profile)
    )

    private fun birthPlace(profile: Boolean) = listOf(
        message("Where were you born?", BIRTH_PLACE, profile = profile),
        user(HelperItemUIType.TEXT_FIELDS, BIRTH_PLACE, "{PROFILE_BIRTH_COUNTRY}, {PROFILE_BIRTH_CITY}", profile)
    )

    private fun passportNumber(profile: Boolean) = listOf(
        message("Enter the series and number of your passport.", PASSPORT_NUMBER, listOf(ImageType.PASSPORT_SERIES_AND_NUMBER), profile = profile),
        user(HelperItemUIType.TEXT_FIELDS, PASSPORT_NUMBER, "{PROFILE_PASSPORT_NUMBER}", profile)
    )

    private fun passportIssuer(profile: Boolean) = listOf(
        message("Who issued your passport?", PASSPORT_ISSUER, listOf(ImageType.PASSPORT_ISSUANCE), profile = profile),
        user(HelperItemUIType.TEXT_FIELDS, PASSPORT_ISSUER, "{PROFILE_PASSPORT_ISSUER}", profile)
    )

    private fun passportDate(profile: Boolean) = listOf(
        message("When was your passport issued?", PASSPORT_DATE, listOf(ImageType.PASSPORT_DATE), profile = profile),
        user(HelperItemUIType.DATE_PICKER, PASSPORT_DATE, "{PROFILE_PASSPORT_DATE}", profile)
    )

    private fun address(profile: Boolean) = listOf(
        message("What is your registration address?", ADDRESS, profile = profile),
        user(HelperItemUIType.TEXT_FIELDS, ADDRESS, "{PROFILE_FULL_ADDRESS}", profile)
    )

    private val profile = citizenship(true) + userName(true) + birthDate(true) + birthPlace(true) +
            passportNumber(true) + passportIssuer(true) + passportDate(true) + address(true)

    // The receipt to check, then the transfer is created while the data is checked
    private val check = listOf(
        message("Please check the transfer details.", CHEQUE_CHECKING),
        user(HelperItemUIType.RECEIPT, CHEQUE_CHECKING),
        user(HelperItemUIType.NEXT_STEP, CARD_NEXT_STEP, "The details are correct"),
        user(HelperItemUIType.DELAY, CHEQUE_CHECKING)
    )

    private val payment = listOf(
        message("The transfer {CHEQUE_NUMBER} is created. Now pay for it by card."),
        user(HelperItemUIType.PAYMENT)
    )

    private val oneMore = listOf(
        message("Do you want to make one more transfer?", KEYBOARD),
        user(HelperItemUIType.YES_NO, KEYBOARD)
    )

    private val goToChat = listOf(
        message("Our support team will help you. I am opening the chat."),
        user(HelperItemUIType.GO_TO_CHAT)
    )

    val scripts: Map<String, List<HelperItem>> = mapOf(
        "mainScript" to script(welcome, direction, banks, currency, value, receiver, profile, check, payment),
        "successScript" to script(
            listOf(
                message("The transfer {CHEQUE_NUMBER} is paid. {RECEIVER_FIRST_NAME} can receive {VALUE} in {DIRECTION}.", highlight = true),
                message("Shall we send the transfer details to {RECEIVER_FIRST_NAME}?", CONFIRM),
                user(HelperItemUIType.YES_NO, CONFIRM)
            ),
            oneMore
        ),
        "processingScript" to script(
            listOf(message("The payment is being processed. The transfer {CHEQUE_NUMBER} is sent as soon as the payment is confirmed.")),
            oneMore
        ),
        "errorScript" to script(
            listOf(message("The transfer could not be made: {ERROR_MESSAGE}", highlight = true)),
            goToChat
        ),
        "goToChatScript" to script(
            listOf(message("Something went wrong with the transfer.", highlight = true)),
            goToChat
        ),
        "ratesExpiredScript" to script(
            listOf(
                message("The exchange rate has changed. Here is the new calculation.", VALUE),
                user(HelperItemUIType.PAYMENT_DETAILS, VALUE)
            ),
            check, payment
        ),
        "editReceiverScript" to script(receiver, check, payment),
        "editDirectionScript" to script(direction, banks, currency, value, check, payment),
        "editValueScript" to script(currency, value, check, payment),
        "editPassportSerialNumberScript" to script(
            listOf(message("The passport number was not accepted.", PASSPORT_NUMBER, highlight = true)),
            passportNumber(false), check, payment
        ),
        "editBirthDateScript" to script(
            listOf(message("The date of birth was not accepted.", USER_BIRTH_DATE, highlight = true)),
            birthDate(false), check, payment
        ),
        "editPassportDateScript" to script(
            listOf(message("The passport issue date was not accepted.", PASSPORT_DATE, highlight = true)),
            passportDate(false), check, payment
        ),
        "editReceiverOrSenderScript" to script(
            listOf(message("The name of the sender or of the receiver was not accepted.", RECEIVER, highlight = true)),
            receiver, userName(false), check, payment
        )
    )
}
