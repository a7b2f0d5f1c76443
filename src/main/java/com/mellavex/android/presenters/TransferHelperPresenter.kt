/*
 * Runs a scripted chat that collects the details of a transfer and shows its receipt, built on a
 * Moxy presenter whose commands go to a TransferHelperView. Each script is a list of HelperItem,
 * and currentScript with stepIndex acts as the cursor into it. checkNextBlock launches a coroutine
 * that turns the next items into either a message block or an input widget model, using
 * buildNextBlockByCursor and buildWidgetBlock. The view sends answers back through processAnswer,
 * which stores them in answers or profile, echoes the reply, and asks for the next block. Rate
 * fetching and limit checks run through updateCurrencyRates before an amount is accepted. Each of
 * checkNextBlock and processAnswer cancels its previous job before starting a new one, so only the
 * latest of each runs.
 */
package com.mellavex.android.presenters

import android.text.InputType
import app.ui.datepicker.DateResult as BankHelperDate
import com.briletec.ui.controls.LoaderMode
import com.briletec.ui.utils.string
import com.briletec.utils.CoroutineUtils
import com.mellavex.android.R
import com.mellavex.android.model.ConfigModel
import com.mellavex.android.model.ReceiverModel
import com.mellavex.android.model.helper.Aisha
import com.mellavex.android.model.helper.BankHelper
import com.mellavex.android.model.helper.CountryPickerModel
import com.mellavex.android.model.helper.CurrencyPickerModel
import com.mellavex.android.model.helper.HelperAnswerModel
import com.mellavex.android.model.helper.HelperBanksDetailModel
import com.mellavex.android.model.helper.HelperDataCheckingModel
import com.mellavex.android.model.helper.HelperDatePickerModel
import com.mellavex.android.model.helper.HelperEntity
import com.mellavex.android.model.helper.HelperFieldType
import com.mellavex.android.model.helper.HelperGoToChatModel
import com.mellavex.android.model.helper.HelperItem
import com.mellavex.android.model.helper.HelperItemUIType
import com.mellavex.android.model.helper.HelperMessageListModel
import com.mellavex.android.model.helper.HelperMessageModel
import com.mellavex.android.model.helper.HelperNextStepModel
import com.mellavex.android.model.helper.HelperPaymentCardModel
import com.mellavex.android.model.helper.HelperPaymentDetailsModel
import com.mellavex.android.model.helper.HelperPaymentModel
import com.mellavex.android.model.helper.HelperReceiverPickerModel
import com.mellavex.android.model.helper.HelperTextFieldModel
import com.mellavex.android.model.helper.HelperTextFieldsModel
import com.mellavex.android.model.helper.HelperTransactionInfoModel
import com.mellavex.android.model.helper.HelperYesNoModel
import com.mellavex.android.model.helper.PassNumberValidator
import com.mellavex.android.model.helper.ScriptTypeProvider
import com.mellavex.android.model.helper.UserAnswers
import com.mellavex.android.model.helper.ValuePickerModel
import com.mellavex.android.model.transfer.CisTransferCreate
import com.mellavex.android.model.transfer.CisTransferModel
import com.mellavex.android.model.transfer.CreationType
import com.mellavex.android.model.transfer.CurrencyModel
import com.mellavex.android.model.transfer.CurrencyRateModel
import com.mellavex.android.model.transfer.CurrencyRateType
import com.mellavex.android.model.transfer.PaymentCardModel
import com.mellavex.android.model.transfer.TransferModel
import com.mellavex.android.model.transfer.TransferOperationError
import com.mellavex.android.model.transfer.TransferType
import com.mellavex.android.model.user.LimitsModel
import com.mellavex.android.model.user.ProfileModel
import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.server.ApiResult
import com.mellavex.android.server.DataApi
import com.mellavex.android.server.result
import com.mellavex.android.utils.AmountFormatter
import com.mellavex.android.utils.int
import com.mellavex.android.utils.roundTo
import com.mellavex.android.views.TransferHelperView

import java.util.Calendar
import java.util.regex.Pattern

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import moxy.InjectViewState
import moxy.presenterScope

/**
 * The view receives its commands through the viewState that Moxy generates. The coroutine classes
 * constructed with this presenter sit in the same module, so they can reach the members marked
 * internal.
 */
@InjectViewState
class TransferHelperPresenter : AppPresenter<TransferHelperView>() {
    companion object {
        /**
         * Matches placeholder tokens made of capital letters and underscores inside braces, for
         * example "{CHEQUE_NUMBER}". plugTemplateData swaps each one for live data.
         */
        private val pattern = Pattern.compile("\\{[A-Z_]+\\}")
    }

    /**
     * Stays null until it is assigned from outside this class. While it is null, checkLimitErrors
     * returns early and leaves errorMessage untouched.
     */
    internal var limits: LimitsModel? = null
    /**
     * Replaced by each successful fetch in updateCurrencyRates and cleared by restartScript.
     * getMellaVex reads from this list.
     */
    private var currencyRates: List<CurrencyRateModel> = listOf()
    internal var config: ConfigModel? = null
    /**
     * Updated by the view through setHasKeyboard. When it is true, answer handling hides the
     * keyboard and waits 200 ms before it changes any items.
     */
    private var hasKeyboard = false
    private val scripts = Aisha.scripts
    /**
     * Position of the next item to show in currentScript. goToScript sets it, clamping negative
     * values to 0.
     */
    internal var stepIndex = 0
    /**
     * orEmpty gives an empty script if the map has no "mainScript" key, and an empty script
     * produces no blocks.
     */
    private var currentScript: List<HelperItem> = scripts["mainScript"].orEmpty()

    internal var dataJob: Job? = null
    /**
     * Cancelled and replaced by checkNextBlock, so only one block-building coroutine runs at a
     * time.
     */
    private var nextBlockJob: Job? = null;
    /**
     * Cancelled and replaced by processAnswer. A new answer stops any earlier answer still waiting
     * in its delays.
     */
    private var processAnswerJob: Job? = null;
    private var introJob: Job? = null;
    /**
     * Holds the 15-minute countdown started by startTimer. It is nulled when the countdown
     * completes or when cancelTimer is called.
     */
    internal var timerJob: Job? = null;

    internal var countries: List<CountryModel> = listOf()

    internal var profile = ProfileModel()

    /**
     * Used for the citizenship picker, for the {PROFILE_CITIZENSHIP} text, for the address country
     * autofill, and for matching a typed country name back to a CountryModel.
     */
    internal var citizenshipCountries: List<CountryModel> = listOf()

    /**
     * Set when a direction is answered. A PROGRESS widget joins this job, so the currency list is
     * loaded before it is shown.
     */
    internal var currenciesJob: Job? = null;
    internal var currencies: List<CurrencyModel> = listOf()

    /**
     * Whether this list is empty decides which one of the PAYMENT_METHOD and PAYMENT_ONLY items
     * needSkip drops.
     */
    internal var savedCards: List<PaymentCardModel> = listOf()

    /**
     * Written by checkLimitErrors (null when the amount passes), set by changeScript from its
     * analyticEvent argument for the error and chat scripts, and shown through the {ERROR_MESSAGE}
     * token.
     */
    internal var errorMessage: String? = null
        set(value) {
            field = value
        }

    /**
     * Has three states. null selects the first receipt version, true makes needSkip drop
     * CHEQUE_CHECKING items, and PAYMENT_METHOD answers set it to true, false or back to null.
     */
    internal var continueTransfer: Boolean? = null

    /**
     * Remembers the edit script that createNextScriptPair chose last. A second error of the same
     * kind in a row goes to goToChatScript instead of repeating the edit.
     */
    internal var lastScriptKey = ""

    internal val answers = UserAnswers()

    /**
     * Set through setTransfer. It supplies the cheque number token, the receipt number and the
     * item shared on a CONFIRM answer.
     */
    private var transfer: TransferModel? = null
    /**
     * Holds the coroutine suspended by a positive CONFIRM answer. The view reads it through
     * getReturnAwait to resume that coroutine, and restartScript drops it.
     */
    private var returnAwait: CancellableContinuation<Unit>? = null

    /**
     * The third and fourth arguments depend on which side the user typed. With RUB selected and a
     * value of 5000, the third comes from the rate model's amount and the fourth is 5000;
     * otherwise the typed value goes third and the rate's payment goes fourth. The currency id
     * falls back to 1 when the list is empty, and missing rate values become 0.0.
     */
    internal fun buildTransferCreate(): CisTransferCreate = CisTransferCreate(
        answers.directionId,
        currencies.getOrNull(0)?.id ?: 1,
        if (isRubSelected()) getMellaVex()?.amount ?: 0.0 else answers.value,
        if (isRubSelected()) answers.value else getMellaVex()?.payment ?: 0.0,
        answers.receiver?.firstName,
        answers.receiver?.middleName,
        answers.receiver?.lastName,
        null,
        null,
        CreationType.AISHA
    )

    /**
     * Picks an analytics event name for the text-field widgets. Any other type gives an empty
     * string.
     */
    private fun analyticEventByType(type: HelperFieldType): String {
        return when (type) {
            HelperFieldType.PASSPORT_NUMBER -> "UserPassportNumber"
            HelperFieldType.PASSPORT_ISSUER -> "UserPassportIssuer"
            HelperFieldType.BIRTH_PLACE -> "UserBirthPlace"
            HelperFieldType.ADDRESS -> "UserRegistration"
            else -> ""
        }
    }

    /**
     * Leaves errorMessage as it was when limits, config or the selected currency is missing.
     * Otherwise it checks in a fixed order (daily or monthly limit first, then the CIS minimum,
     * then the CIS maximum) and stores the first matching message, or null when the value passes
     * all three.
     */
    private fun checkLimitErrors(value: Double) {
        val limits = limits ?: return
        val config = config ?: return
        val selected = selectedCurrency ?: return

        val minValue = config.minBy(TransferType.CIS)
        val maxValue = config.maxBy(TransferType.CIS)

        errorMessage = if (limits.isNotValidDaily(value) || limits.isNotValidMonthly(value)) {
            // Limits are held on the RUB side, so for another currency they are divided by the
            // rate. For example, 150000 with a rate of 75 gives 2000.0. A missing rate divides by
            // 1.0.
            val limitValue = if (isRubSelected()) {
                limits.maxValidPayment
            } else {
                roundTo(limits.maxValidPayment / (getMellaVex()?.rate ?: 1.0), 2, true)
            }

            string(
                if (limits.isNotValidDaily(value)) R.string.day_limit_was_occurred else R.string.monthly_limit_was_occurred,
                AmountFormatter.format(currency = selected.symbol, amount = limitValue, suffix = selected.isoCode)
            )
        } else if (value < minValue) {
            // Same conversion for the minimum. For example, 100 at a rate of 75 is about 1.3333
            // before roundTo cuts it to three places.
            var roundedMin = minValue.toDouble()

            if (!isRubSelected()) {
                roundedMin = roundTo(roundedMin / (getMellaVex()?.rate ?: 1.0), 3, false)
            }

            string(
                R.string.min_transfer_value,
                AmountFormatter.format(currency = selected.symbol, amount = roundedMin)
            )
        } else if (value > maxValue) {
            var roundedMax = maxValue.toDouble()

            if (!isRubSelected()) {
                roundedMax = roundTo(roundedMax / (getMellaVex()?.rate ?: 1.0), 3, true)
            }

            string(
                R.string.max_transfer_value,
                AmountFormatter.format(currency = selected.symbol, amount = roundedMax)
            )
        } else {
            null
        }
    }

    /**
     * True only while continueTransfer is null. It selects the receipt's isFirstVersion flag and
     * its analytics event name.
     */
    private val firstChequeVersion: Boolean
        get() {
            return continueTransfer == null
        }

    /**
     * Returns null when the item has no images. Each image is resolved against the citizenship's
     * ISO code, which may itself be null.
     */
    private fun createImageResources(item: HelperItem): List<Int>? {
        return item.imageTypes?.map {
            it.documentImageResource(selectedCitizenship?.isoCode)
        }
    }

    /**
     * Each entity maps to trimmed text from answers, profile, transfer or errorMessage. Any null
     * collapses to an empty string through the trailing orEmpty, so a token with no data is
     * removed from the text.
     */
    private fun dataByType(type: HelperEntity): String = when (type) {
        HelperEntity.DIRECTION -> selectedDirection?.name?.trim()
        HelperEntity.CURRENCY -> selectedCurrency?.fullName?.trim()
        HelperEntity.VALUE -> valueFormatted.trim()
        HelperEntity.RECEIVER_FULL_NAME -> answers.receiver?.fullName?.trim()
        HelperEntity.RECEIVER_FIRST_NAME -> answers.receiver?.firstName?.trim()
        HelperEntity.PROFILE_CITIZENSHIP -> citizenshipCountries.firstOrNull { it.id == profile.citizenshipId }?.name
        HelperEntity.PROFILE_FULL_NAME -> profile.fullName.trim()
        HelperEntity.PROFILE_FIRST_NAME -> profile.firstName.trim()
        HelperEntity.PROFILE_BIRTH_DATE -> profile.birthDateText?.trim()
        HelperEntity.PROFILE_BIRTH_COUNTRY -> profile.birthCountry?.trim()
        HelperEntity.PROFILE_BIRTH_CITY -> profile.birthCity?.trim()
        HelperEntity.PROFILE_PASSPORT_NUMBER -> profile.passport.number?.trim()
        HelperEntity.PROFILE_PASSPORT_ISSUER -> profile.passport.issuer?.trim()
        HelperEntity.PROFILE_PASSPORT_DATE -> profile.passport.dateText?.trim()
        HelperEntity.PROFILE_FULL_ADDRESS -> profile.fullAddress.trim()
        HelperEntity.CHEQUE_NUMBER -> transfer?.formattedNumber?.trim()
            ?: ""
        HelperEntity.ERROR_MESSAGE -> errorMessage?.trim()
    }.orEmpty()

    private fun getCardsModelList(): List<HelperPaymentCardModel> {
        val result = mutableListOf<HelperPaymentCardModel>()

        return result
    }

    // Scripts are compared by reference to find the key of the running one
    private val currentScriptKey: String
        get() = when {
            // The comparison holds because goToScript stores the map's own list instance. Any
            // other list, including an empty fallback, reaches the final branch.
            currentScript === scripts["mainScript"] -> "mainScript"
            currentScript === scripts["ratesExpiredScript"] -> "ratesExpiredScript"
            currentScript === scripts["successScript"] -> "successScript"
            currentScript === scripts["errorScript"] -> "errorScript"
            currentScript === scripts["editReceiverScript"] -> "editReceiverScript"
            currentScript === scripts["editDirectionScript"] -> "editDirectionScript"
            currentScript === scripts["editValueScript"] -> "editValueScript"
            currentScript === scripts["editPassportSerialNumberScript"] -> "editPassportSerialNumberScript"
            currentScript === scripts["editBirthDateScript"] -> "editBirthDateScript"
            currentScript === scripts["editPassportDateScript"] -> "editPassportDateScript"
            currentScript === scripts["editReceiverOrSenderScript"] -> "editReceiverOrSenderScript"
            currentScript === scripts["goToChatScript"] -> "goToChatScript"
            else -> "processingScript"
        }

    /**
     * Birth date plus 14 years, used as the earliest allowed passport issue date. It is null when
     * the profile has no birth date.
     */
    private val passportMinReceivingDate: Long?
        get() {
            val birthDate = profile.birthDateMillis ?: return null

            val passportReceivingDate = Calendar.getInstance()
            passportReceivingDate.timeInMillis = birthDate
            passportReceivingDate.add(Calendar.YEAR, 14)

            return passportReceivingDate.timeInMillis
        }

    /**
     * Returns the stored passport date when it is later than the minimum, otherwise the minimum. A
     * missing passport date compares as 1 and so yields the minimum. With no birth date the
     * minimum compares as 0, and the passport date (possibly null) is returned.
     */
    private val passportReceivingDateFormatted: Long?
        get() {
            val passportReceivingDate = profile.passport.dateMillis ?: 1L
            return if (passportReceivingDate > passportMinReceivingDate ?: 0L) {
                profile.passport.dateMillis
            } else passportMinReceivingDate
        }

    /**
     * A citizenshipId of 0 means none has been chosen, so no lookup is done.
     */
    private val selectedCitizenship: CountryModel?
        get() {
            return if (profile.citizenshipId != 0)
                citizenshipCountries.firstOrNull { it.id == profile.citizenshipId } else null
        }

    private val selectedCurrency: CurrencyModel?
        get() {
            return currencies.firstOrNull { it.id == answers.currencyId }
        }

    /**
     * Truncates the typed value to a whole number. USD puts its symbol first and other currencies
     * put it after a space, so 250.7 gives "$250" for USD or "250 ₽" for RUB. The result is empty
     * while no currency is selected.
     */
    private val valueFormatted: String
        get() {
            return buildString {
                selectedCurrency?.let {
                    if (it.isoCode == "USD") {
                        append(it.symbol)
                    }

                    append("${answers.value.toInt()}")

                    if (it.isoCode != "USD") {
                        append(' ')
                        append(it.symbol)
                    }
                }
            }
        }

    /**
     * Every script switch goes through here and immediately schedules the next block from the new
     * position.
     */
    private fun goToScript(items: List<HelperItem>, step: Int = 0) {
        currentScript = items
        stepIndex = if (step < 0) {
            0
        } else {
            step
        }
        checkNextBlock()
    }

    /**
     * Re-fetches rates for the current value before entering the given script. If the fetch fails
     * or the limits are still broken, the script stays where it is, and a non-empty error is shown
     * to the user.
     */
    private fun handleTimeOutKey(key: String) = CoroutineUtils.launchHere(presenterScope) {
        if (updateCurrencyRates(answers.value)) {
            errorMessage?.let {
                if (it.isNotEmpty()) {
                    viewState.showError(it)
                }
            }
        } else {
            goToScript(scripts[key].orEmpty())
        }
    }

    /**
     * False while no currency is selected.
     */
    private fun isRubSelected(): Boolean = selectedCurrency?.isoCode == "RUB"

    private fun loadCurrenciesAsync(): Job =
        CoroutineUtils.launchHere(presenterScope, LoadCurrenciesCoroutine(this))

    /**
     * The data load is passed through withProgress, which comes from the AppPresenter base class.
     */
    private fun loadDataAsync(): Job {
        return withProgress(CoroutineUtils.launchHere(presenterScope, LoadDataCoroutine(this)))
    }

    private fun internalCheckNextBlock(): Job =
        CoroutineUtils.launchHere(presenterScope, CheckNextBlockCoroutine(this))

    /**
     * Each type branch stores the answer. A shared tail then hides the keyboard, removes the
     * widget, and either jumps to another script or echoes the reply and advances. The answer's
     * runtime type must match its field type, otherwise the cast throws inside the coroutine.
     */
    private fun internalProcessAnswer(id: Int, type: HelperFieldType, text: String, answer: Any): Job {
        return CoroutineUtils.launchHere(presenterScope) {
            // The branches clear these flags to keep the widget on screen or to route through a
            // Pair answer.
            var needToRemove = true
            var goToAnotherScript = false

            when (type) {
                HelperFieldType.DIRECTION -> {
                    answers.directionId = answer as Int
                    // Currencies depend on the direction, so they load in the background. A later
                    // PROGRESS widget waits for this job.
                    currenciesJob = loadCurrenciesAsync()
                }
                HelperFieldType.CURRENCY -> {
                    answers.currencyId = answer as Int
                }
                HelperFieldType.VALUE -> {
                    // The amount is rejected before it is stored when the rates fail or a limit is
                    // broken. The early return leaves the widget in place so the user can correct
                    // the value.
                    if (updateCurrencyRates(answer as Double)) {
                        errorMessage?.takeIf { it.isNotEmpty() }?.let { viewState.showError(it) }
                        return@launchHere
                    } else {
                        answers.value = (answer as Number).toDouble()
                    }
                }
                HelperFieldType.RECEIVER -> {
                    answers.receiver = answer as ReceiverModel
                }
                HelperFieldType.CITIZENSHIP -> {
                    profile.citizenshipId = answer as Int
                }
                HelperFieldType.USER_NAME -> {
                    answer as ReceiverModel

                    profile.firstName = answer.firstName.trim()
                    profile.middleName = answer.middleName.trim()
                    profile.lastName = answer.lastName.trim()
                }
                HelperFieldType.USER_BIRTH_DATE -> {
                    // The picker gives milliseconds and the profile stores seconds, so 86400000
                    // becomes 86400.
                    profile.birthDate = (answer as Long) / 1000
                }
                HelperFieldType.BIRTH_PLACE -> {
                    answer as List<HelperTextFieldModel>

                    // Indexes follow the field order built by textFieldsByType: country first,
                    // then city.
                    profile.birthCountry = answer[0].text?.trim()
                    profile.birthCity = answer[1].text?.trim()
                }
                HelperFieldType.PASSPORT_NUMBER -> {
                    answer as List<HelperTextFieldModel>

                    profile.passport.number = answer[0].text?.trim()
                }
                HelperFieldType.PASSPORT_ISSUER -> {
                    answer as List<HelperTextFieldModel>

                    profile.passport.issuer = answer[0].text?.trim()
                }
                HelperFieldType.PASSPORT_DATE -> {
                    profile.passport.date =  (answer as Long) / 1000
                }
                HelperFieldType.ADDRESS -> {
                    answer as List<HelperTextFieldModel>

                    // The typed country must equal a citizenship country's name exactly. Otherwise
                    // profile.country becomes null.
                    val countryName = answer[0].text?.trim()

                    profile.country = citizenshipCountries.firstOrNull { it.name == countryName }
                    profile.city = answer[1].text?.trim()
                    profile.address = answer[2].text?.trim()
                }
                HelperFieldType.CONFIRM -> {
                    // Only a true answer shares the transfer and suspends. After the view resumes
                    // the continuation, the shared tail runs as usual.
                    if (answer as Boolean) {
                        transfer?.let { viewState.share(it) }
                        // Waits until the view resumes the stored continuation
                        suspendCancellableCoroutine<Unit> { returnAwait = it }
                    }
                }
                // A true answer restarts from mainScript and a false answer exits. Neither one
                // runs the shared tail.
                HelperFieldType.KEYBOARD -> {
                    if (answer as Boolean) {
                        if (hasKeyboard) {
                            viewState.doKeyboardHidden()
                            delay(200)
                        }

                        viewState.removeFirstItem()

                        restartScript()
                    } else {
                        viewState.exit()
                    }

                    return@launchHere
                }
                // A true answer just advances and leaves the widget in place. Any other answer
                // keeps the widget, and a Pair answer switches script.
                HelperFieldType.CHEQUE_CHECKING -> {
                    if (answer as? Boolean == true) {
                        checkNextBlock()
                        return@launchHere
                    }

                    needToRemove = false
                    if (answer is Pair<*, *>) {
                        goToAnotherScript = true
                    }
                }
                HelperFieldType.FINISH_TRANSACTION -> {
                    viewState.exit()
                    return@launchHere
                }
                // A Boolean answer sets continueTransfer, echoes the text only for true, and
                // advances without removing the widget. An Int of 0 sets it to true. A Pair clears
                // it and switches script.
                HelperFieldType.PAYMENT_METHOD -> {
                    if (hasKeyboard) {
                        viewState.doKeyboardHidden()
                        delay(200)
                    }

                    if (answer is Boolean) {
                        continueTransfer = answer

                        if (answer) {
                            viewState.addItem(
                                HelperAnswerModel(
                                    id = id,
                                    text = plugTemplateData(text),
                                    fieldType = type,
                                    scriptKey = currentScriptKey
                                )
                            )

                            delay(1000)
                        }

                        checkNextBlock()

                        return@launchHere
                    } else if (answer is Int) {
                        if (answer == 0) {
                            continueTransfer = true
                        }
                    } else if (answer is Pair<*, *>) {
                        continueTransfer = null
                        goToAnotherScript = true
                    }
                }
                else -> {}
            }

            // Every answer that reaches the tail hides the keyboard first, then removes the
            // widget, with a 200 ms pause after each so the view can settle.
            if (hasKeyboard) {
                viewState.doKeyboardHidden()
                delay(200)
            }

            if (needToRemove) {
                viewState.removeFirstItem()
                delay(200)
            }

            // The Pair carries the script key and the id of the item to start at. changeScript
            // matches that id against the items of the script.
            if (goToAnotherScript) {
                val pair = answer as Pair<String, Int>
                changeScript(pair.first, fieldType = pair.second)
            } else {
                // A blank reply is not echoed. Otherwise the echo is followed by a one-second
                // pause before the next block is built.
                if (text.isNotBlank()) {
                    viewState.addItem(
                        HelperAnswerModel(
                            id = id,
                            text = plugTemplateData(text),
                            fieldType = type,
                            scriptKey = currentScriptKey
                        )
                    )
                    delay(1000)
                }

                checkNextBlock()
            }
        }
    }

    // The banks named for the chosen country, where there are some
    private val directionBanks
        get() = when (selectedDirection?.isoCode) {
            "tj" -> BankHelper.tajikistanBanks
            "az" -> BankHelper.azerbaijanBanks
            "uz" -> BankHelper.uzbekistanBanks
            else -> listOf()
        }

    /**
     * Decides from profile, savedCards, banks and continueTransfer whether the item at this index
     * is hidden. Profile items are skipped unless the profile needs editing, and the two welcome
     * items and the two payment items exclude each other. An index outside the script returns
     * false.
     */
    private fun needSkip(id: Int): Boolean {
        if (currentScript.getOrNull(id)?.isProfileItem == true && !profile.needEdit) {
            return true
        } else if (currentScript.getOrNull(id)?.fieldType == HelperFieldType.PAYMENT_METHOD &&
            savedCards.isEmpty()) {
            return true
        } else if (currentScript.getOrNull(id)?.fieldType == HelperFieldType.PAYMENT_ONLY &&
            savedCards.isNotEmpty()) {
            return true
        } else if (currentScript.getOrNull(id)?.fieldType == HelperFieldType.WELCOME &&
            profile.filled) {
            return true
        } else if (currentScript.getOrNull(id)?.fieldType == HelperFieldType.WELCOME_USER &&
            !profile.filled) {
            return true
        } else if (currentScript.getOrNull(id)?.fieldType == HelperFieldType.BANK && (profile.hasOperations || directionBanks.isEmpty())) {
            return true
        } else if (currentScript.getOrNull(id)?.fieldType == HelperFieldType.BANKS_NEXT_STEP && profile.hasOperations) {
            return true
        } else if (currentScript.getOrNull(id)?.fieldType == HelperFieldType.CHEQUE_CHECKING &&
            continueTransfer == true) {
            return true
        }

        return false
    }

    /**
     * Replaces every known {NAME} token with dataByType output. With a USD value of 250, "Send
     * {VALUE}" becomes "Send $250". The matcher is rebuilt after each replacement because offsets
     * shift, and the search then restarts from the beginning of the text.
     */
    private fun plugTemplateData(text: String): String {
        val result = StringBuilder(text)
        var matcher = pattern.matcher(text)

        while (matcher.find()) {
            try {
                val entitySubstring = result.substring(matcher.start(), matcher.end())
                // A token that is not a HelperEntity name makes valueOf throw. The catch leaves
                // that token in the text and the search moves past it.
                val helperEntity = HelperEntity.valueOf(entitySubstring.trimStart(*charArrayOf('{')).trimEnd(*charArrayOf('}')))
                result.replace(matcher.start(), matcher.end(), dataByType(helperEntity))
                matcher = pattern.matcher(result.toString())
            } catch (e: Exception) {}
        }

        return result.toString()
    }

    /**
     * Clears the state of the current transfer but keeps profile, countries and saved cards, then
     * starts mainScript at the item whose id is 0. Currencies must be loaded again after a new
     * direction is chosen.
     */
    private fun restartScript() {
        currencies = listOf()
        currencyRates = listOf()
        errorMessage = null
        answers.clear()
        transfer = null
        continueTransfer = null
        lastScriptKey = ""
        returnAwait = null

        changeScript("mainScript", fieldType = 0)
    }

    /**
     * Shows the loader only while the job is still running, and returns whether it did, so the
     * caller dismisses the loader only in that case.
     */
    private fun showProgress(job: Job?): Boolean {
        if (job?.let { it.isActive } == true) {
            viewState.showProgress(LoaderMode.ACTION)
            return true
        }
        return false
    }

    /**
     * The order of the fields here is the order that internalProcessAnswer reads by index.
     * Existing profile values fill each field in advance.
     */
    private fun textFieldsByType(fieldType: HelperFieldType): List<HelperTextFieldModel> {
        return when (fieldType) {
            HelperFieldType.PASSPORT_NUMBER -> listOf(HelperTextFieldModel(
                hint = string(R.string.series_and_number),
                maxLength = int(R.integer.field_max_number),
                description = if (selectedCitizenship?.isoCode == "ru") R.string.profile_russia_passport_digits else R.string.profile_passport_digits,
                inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_CLASS_TEXT,
                text = profile.passport.number,
                errorText = string(R.string.only_latin_and_digits),
                validators = listOf(PassNumberValidator())
            ))

            HelperFieldType.PASSPORT_ISSUER -> listOf(HelperTextFieldModel(
                hint = string(R.string.issued_by),
                maxLength = int(R.integer.field_max_length_256),
                description = R.string.profile_data_digits,
                inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,
                text = profile.passport.issuer
            ))

            HelperFieldType.BIRTH_PLACE -> listOf(HelperTextFieldModel(
                hint = string(R.string.country),
                maxLength = int(R.integer.field_max_length_128),
                description = R.string.profile_data_digits,
                inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS,
                text = profile.birthCountry
            ), HelperTextFieldModel(
                hint = string(R.string.city),
                maxLength = int(R.integer.field_max_length_128),
                description = R.string.profile_data_digits,
                inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS,
                text = profile.birthCity
            ))

            HelperFieldType.ADDRESS -> listOf(
                HelperTextFieldModel(
                    hint = string(R.string.country),
                    maxLength = int(R.integer.field_max_length_128),
                    description = 0,
                    inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS,
                    autofill = citizenshipCountries.map { it.name ?: "" },
                    text = profile.country?.name
                ), HelperTextFieldModel(
                    hint = string(R.string.city),
                    maxLength = int(R.integer.field_max_length_128),
                    description = R.string.profile_data_digits,
                    inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS,
                    text = profile.city
                ), HelperTextFieldModel(
                    hint = string(R.string.street_house_apartment),
                    maxLength = int(R.integer.field_max_length_512),
                    description = R.string.profile_data_digits,
                    inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,
                    text = profile.address
                )
            )

            else -> listOf()
        }
    }

    /**
     * Returning true blocks the amount: the fetch gave no result, or a limit message is now set.
     * Returning false means the check passed or could not run, because the direction, the
     * currency, a USD entry or a rate without a payment system is missing. The value is sent as
     * the amount for a non-RUB currency and as the payment for RUB.
     */
    internal suspend fun updateCurrencyRates(value: Double): Boolean {
        val direction = selectedDirection ?: return false
        val currency = selectedCurrency ?: return false
        val usd = currencies.firstOrNull { it.isoCode == "USD" } ?: return false
        val amount = value.takeIf { !isRubSelected() }
        val payment = value.takeIf { isRubSelected() }

        // The network call runs on the IO dispatcher, and its result is unwrapped through
        // result().
        val rates = withContext(Dispatchers.IO) {
            DataApi.currencyRates(
                direction.id,
                usd.id,
                CurrencyRateType.CIS,
                amount,
                payment)
                .call<ApiResult<Array<CurrencyRateModel>>>(this@TransferHelperPresenter, CurrencyRatesTypeToken().superType)
                .result()
        } ?: return true

        currencyRates = rates.toList()

        getMellaVex()?.let { mellaVex ->
            mellaVex.isoCode = currency.isoCode ?: ""
            mellaVex.symbol = currency.symbol ?: ""
            // The target currency fields are filled only when RUB is selected. They use the first
            // non-RUB currency; otherwise they become empty strings.
            mellaVex.toIsoCode = currencies.firstOrNull { it.isoCode != "RUB" }?.isoCode.takeIf { isRubSelected() } ?: ""
            mellaVex.toSymbol = currencies.firstOrNull { it.isoCode != "RUB" }?.symbol.takeIf { isRubSelected() } ?: ""

            // Limits are checked on the RUB side: the typed value when RUB is selected, or the
            // rate's computed payment otherwise.
            checkLimitErrors(if (isRubSelected()) value else mellaVex.payment)

            return errorMessage?.let { it.isNotEmpty() } ?: false
        } ?: return false
    }

    /**
     * seek reports each new cursor position to the caller, and -1 marks the end of the script or a
     * widget that produced nothing. For a script of bot A, bot B, user C starting at 0, this call
     * returns the messages A and B and seeks to 1 and then 2. The next call returns C's widget and
     * seeks to 3.
     */
    internal suspend fun buildNextBlockByCursor(
        cursor: Int,
        seek: (Int) -> Unit
    ): ScriptTypeProvider? {
        var localCursor = cursor

        // This loop ends past the end of the script because needSkip returns false there.
        while (needSkip(localCursor)) {
            seek(++localCursor)
        }

        val currentItem = currentScript.getOrNull(localCursor)

        return if (currentItem != null && currentItem.isUser) {
            val item = currentScript[localCursor]
            val result = buildWidgetBlock(item)

            seek(
                if (result != null) {
                    localCursor + 1
                } else {
                    -1
                }
            )

            result
        } else {
            val messages = mutableListOf<HelperMessageModel>()

            val item = currentScript.getOrNull(localCursor)
            if (item == null) {
                seek(-1)
                return null
            }

            val fieldType = item.fieldType
            var step: HelperItem = item

            // Collects consecutive items of the same side into one message block
            while (true) {
                // Skipped items inside a run are still stepped over, but they add no message.
                if (!needSkip(localCursor)) {
                    val message = step.text.orEmpty().let(::plugTemplateData)

                    // An item with no text, no images and no button adds nothing to the block.
                    if (message.isNotEmpty() || step.imageTypes != null || step.button != null) {
                        messages.add(
                            HelperMessageModel(
                                text = message,
                                images = createImageResources(step),
                                isHighlight = step.isHighlight,
                                button = step.button
                            )
                        )
                    }
                }

                seek(++localCursor)

                val nextStep = currentScript.getOrNull(localCursor) ?: return HelperMessageListModel(
                    id = item.id,
                    list = messages,
                    fieldType = fieldType ?: HelperFieldType.NONE,
                    scriptKey = currentScriptKey
                )

                // The run stops where the next item belongs to the other side. That item is left
                // for the next call.
                if (item.isUser == nextStep.isUser) {
                    step = nextStep
                } else {
                    break
                }
            }

            HelperMessageListModel(
                id = item.id,
                list = messages,
                fieldType = fieldType ?: HelperFieldType.NONE,
                scriptKey = currentScriptKey
            )
        }
    }

    /**
     * Maps an item's UI type to a widget model. It returns null when the item has no UI type, for
     * DIRECTION after it has switched script, when a value picker has no currency or payment
     * details have no rate, and for any unlisted type.
     */
    internal suspend fun buildWidgetBlock(item: HelperItem): ScriptTypeProvider? {
        val uiType = item.uiType ?: return null

        return when (uiType) {
            HelperItemUIType.DIRECTION -> {
                val direction = item.direction

                val scriptKey = direction?.first.orEmpty()
                val fieldType = direction?.second ?: 0

                // A DIRECTION item produces no widget. It switches script, and changeScript
                // schedules a new block on its own.
                changeScript(
                    key = scriptKey,
                    fieldType = fieldType
                )

                null
            }
            HelperItemUIType.ANSWER -> {
                HelperAnswerModel(
                    id = item.id,
                    text = item.text.orEmpty(),
                    fieldType = item.fieldType ?: HelperFieldType.NONE,
                    scriptKey = currentScriptKey
                )
            }
            HelperItemUIType.GO_TO_CHAT -> {
                HelperGoToChatModel(
                    id = item.id,
                    fieldType = item.fieldType ?: HelperFieldType.NONE,
                    scriptKey = currentScriptKey
                )
            }
            HelperItemUIType.COUNTRY_PICKER -> {
                CountryPickerModel(
                    id = item.id,
                    items = if (item.fieldType == HelperFieldType.DIRECTION) countries else citizenshipCountries,
                    fieldType = item.fieldType ?: HelperFieldType.NONE,
                    text = item.text,
                    selectedId = if (item.fieldType == HelperFieldType.DIRECTION) answers.directionId else profile.citizenshipId,
                    scriptKey = currentScriptKey,
                    analyticEvent = if (item.fieldType == HelperFieldType.DIRECTION) "TransferCountry" else "UserCitizenship"
                )
            }
            HelperItemUIType.VALUE_PICKER -> {
                val currency = selectedCurrency ?: return null

                ValuePickerModel(
                    id = item.id,
                    value = 0.0,
                    currency = currency,
                    fieldType = item.fieldType ?: HelperFieldType.NONE,
                    answer = item.text,
                    scriptKey = currentScriptKey
                ).apply {
                    // The stored amount is shown as the Double's string, so 250.0 shows as
                    // "250.0".
                    this.valueText = answers.value.toString()
                }
            }
            HelperItemUIType.RECEIVER_PICKER -> {
                HelperReceiverPickerModel(
                    id = item.id,
                    item = if (item.fieldType == HelperFieldType.USER_NAME) {
                        // A name widget for the user starts from the profile's names. Any other
                        // name widget starts from the stored receiver, or a new ReceiverModel.
                        ReceiverModel(profile.firstName, profile.middleName, profile.lastName, true)
                    } else {
                        answers.receiver ?: ReceiverModel(checked = true)
                    },
                    fieldType = item.fieldType ?: HelperFieldType.NONE,
                    text = item.text,
                    scriptKey = currentScriptKey,
                    analyticEvent = if (item.fieldType == HelperFieldType.USER_NAME) "UserCredentials" else "ReceiverCredentials"
                )
            }
            HelperItemUIType.DATE_PICKER -> {
                // For a birth date, the range runs from fromAge(99) to fromAge(18). For a passport
                // date, it runs from birth plus 14 years to now. Both fall back to fromAge(14)
                // when data is missing.
                HelperDatePickerModel(
                    id = item.id,
                    fieldType = item.fieldType ?: HelperFieldType.NONE,
                    date = (if (item.fieldType == HelperFieldType.USER_BIRTH_DATE) profile.birthDateMillis else passportReceivingDateFormatted)
                        ?: BankHelperDate.fromAge(14).timeInMillis,
                    answer = item.text,
                    minDate = if (item.fieldType == HelperFieldType.USER_BIRTH_DATE) BankHelperDate.fromAge(99).timeInMillis
                    else passportMinReceivingDate ?: BankHelperDate.fromAge(14).timeInMillis,
                    maxDate = if (item.fieldType == HelperFieldType.USER_BIRTH_DATE) BankHelperDate.fromAge(18).timeInMillis
                    else System.currentTimeMillis(),
                    scriptKey = currentScriptKey,
                    analyticsEvent = if (item.fieldType == HelperFieldType.USER_BIRTH_DATE) "UserBirthDate" else "UserPassportIssuerDate"
                )
            }
            HelperItemUIType.TEXT_FIELDS -> {
                HelperTextFieldsModel(
                    id = item.id,
                    items = textFieldsByType(item.fieldTypeOrNone),
                    fieldType = item.fieldTypeOrNone,
                    text = item.text,
                    scriptKey = currentScriptKey,
                    analyticEvent = analyticEventByType(item.fieldTypeOrNone)
                )
            }
            HelperItemUIType.YES_NO -> {
                HelperYesNoModel(
                    id = item.id,
                    fieldType = item.fieldType ?: HelperFieldType.NONE,
                    answer = item.text,
                    scriptKey = currentScriptKey
                )
            }
            HelperItemUIType.PAYMENT -> {
                HelperPaymentModel(
                    id = item.id,
                    fieldType = item.fieldType ?: HelperFieldType.NONE,
                    text = item.text,
                    items = getCardsModelList(),
                    scriptKey = currentScriptKey
                )
            }
            HelperItemUIType.PAYMENT_DETAILS -> {
                val rate = getMellaVex() ?: return null

                HelperPaymentDetailsModel(
                    id = item.id,
                    resultHint = string(if (isRubSelected()) R.string.amount_sic_hint else R.string.payment_hint),
                    rateText = "${AmountFormatter.format(currency = rate.symbol, amount = 1.0, suffix = rate.isoCode)}" + " = ${AmountFormatter.format(currency = rate.toSymbol, amount = rate.actualRate, suffix = rate.toIsoCode, formatter = rate.actualFormatter)}",
                    commissionText = rate.commissionText,
                    formattedValue = rate.formattedValue,
                    fieldType = item.fieldType ?: HelperFieldType.NONE,
                    scriptKey = currentScriptKey,
                    transferFormattedAmount = "${rate.amount.toInt()} ${rate.amountSymbol}"
                )
            }
            HelperItemUIType.NEXT_STEP -> {
                HelperNextStepModel(
                    id = item.id,
                    title = item.text.orEmpty(),
                    buttonText = string(
                        stringRes = when (item.fieldType) {
                            HelperFieldType.DIRECTION -> R.string.thanks
                            HelperFieldType.CURRENCY -> R.string.next
                            HelperFieldType.VALUE -> R.string.next
                            HelperFieldType.RECEIVER -> R.string.everything_clear
                            null -> R.string.all_corrected
                            else -> R.string.all_corrected
                        }
                    ),
                    fieldType = item.fieldType ?: HelperFieldType.NONE,
                    scriptKey = currentScriptKey,
                    analyticEvent = if (item.fieldType == HelperFieldType.FINISH_TRANSACTION) "TransferFinishTransaction" else ""
                )
            }
            HelperItemUIType.RECEIPT -> {
                HelperTransactionInfoModel(
                    id = item.id,
                    number = (transfer as? CisTransferModel)?.number,
                    countryText = selectedDirection?.isoCode.orEmpty(),
                    senderFullName = profile.fullName,
                    receiverFullName = answers.receiver?.fullName.orEmpty(),
                    paidAmountText = getMellaVex()?.formattedAmount.orEmpty(),
                    paymentText = getMellaVex()?.formattedPayment.orEmpty(),
                    text = item.text,
                    isFirstVersion = firstChequeVersion,
                    fieldType = item.fieldType ?: HelperFieldType.NONE,
                    scriptKey = currentScriptKey,
                    analyticEvent = if (firstChequeVersion) "TransferInfoReceipt" else "TransferPaidReceipt"
                )
            }
            HelperItemUIType.BANKS -> {
                val banks = directionBanks

                HelperBanksDetailModel(
                    item.id,
                    banks,
                    item.fieldType ?: HelperFieldType.NONE,
                    true,
                    currentScriptKey
                )
            }
            HelperItemUIType.PROGRESS -> {
                // The loader appears only while currencies are still loading, and the join makes
                // sure the picker receives the full list.
                val needDismiss = showProgress(currenciesJob)

                currenciesJob?.join()

                if (needDismiss) {
                    viewState.dismissProgress()
                }

                CurrencyPickerModel(
                    id = item.id,
                    items = currencies,
                    fieldType = item.fieldType ?: HelperFieldType.NONE,
                    text = item.text,
                    selectedId = answers.currencyId,
                    scriptKey = currentScriptKey
                )
            }
            HelperItemUIType.DELAY -> {
                // Editing is disabled on the UI dispatcher before a 200 ms pause, and the checking
                // model is built with no data.
                CoroutineUtils.launchUI(presenterScope) { viewState.disableEdit() }
                delay(200)
                HelperDataCheckingModel(
                    item.id,
                    null,
                    item.fieldType ?: HelperFieldType.NONE,
                    currentScriptKey
                )
            }
            else -> null
        }
    }

    /**
     * Safe to call when no timer is running.
     */
    fun cancelTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * The start index is the first item whose id equals fieldType. A missing key gives 0, and no
     * match gives -1, which goToScript clamps to 0. The analytics name turns "successScript" into
     * "SuccessScenario".
     */
    fun changeScript(key: String, analyticEvent: String? = null, fieldType: Int = 0) {
        val currentScriptIndex = scripts[key]?.indexOfFirst { it.id == fieldType } ?: 0

        when (key) {
            "ratesExpiredScript" -> {
                // An expired-rates switch does not happen at once: it waits for handleTimeOutKey
                // to refresh the rates.
                handleTimeOutKey(key)

                viewState.sendAnalyticsEvent(key.replace("Script", "Scenario").capitalize())
            }
            "successScript" -> {
                // Marking the operation makes needSkip hide BANK and BANKS_NEXT_STEP items, and
                // makes isNewUser return false.
                profile.hasOperations = true
                goToScript(scripts[key].orEmpty(), currentScriptIndex)

                viewState.sendAnalyticsEvent(key.replace("Script", "Scenario").capitalize())
            }
            "errorScript", "goToChatScript" -> {
                // For these two scripts, the analyticEvent argument carries the message shown
                // through {ERROR_MESSAGE}.
                errorMessage = analyticEvent
                goToScript(scripts[key].orEmpty(), currentScriptIndex)

                viewState.sendAnalyticsEvent(key.replace("Script", "Scenario").capitalize())
            }
            else -> {
                goToScript(scripts[key].orEmpty(), currentScriptIndex)

                viewState.sendAnalyticsEvent(key.replace("Script", "Scenario").capitalize())
            }
        }
    }

    fun checkNextBlock() {
        nextBlockJob?.cancel()
        nextBlockJob = internalCheckNextBlock()
    }

    /**
     * Maps a transfer error to the script that lets the user correct it. When the same error comes
     * back with lastScriptKey already set to that script, it goes to goToChatScript. No error with
     * a non-error status resets lastScriptKey and returns null. The start id is always 0.
     */
    fun createNextScriptPair(model: TransferModel): Pair<String, Int>? {
        val pair = Pair(when (model.errorCode) {
            TransferOperationError.NONE -> if (model.status.isError) "goToChatScript" else {
                lastScriptKey = ""
                return null
            }
            TransferOperationError.BIRTH_DATE -> if (lastScriptKey != "editBirthDateScript") "editBirthDateScript" else "goToChatScript"
            TransferOperationError.PASSPORT_DATE_1,
            TransferOperationError.PASSPORT_DATE_2 -> if (lastScriptKey != "editPassportDateScript") "editPassportDateScript" else "goToChatScript"
            TransferOperationError.SENDER_1,
            TransferOperationError.SENDER_2 -> if (lastScriptKey != "editReceiverOrSenderScript") "editReceiverOrSenderScript" else "goToChatScript"
            TransferOperationError.SERIAL_NUMBER -> if (lastScriptKey != "editPassportSerialNumberScript") "editPassportSerialNumberScript" else "goToChatScript"
            else -> "goToChatScript"
        }, 0)

        lastScriptKey = pair.first

        return pair
    }

    /**
     * Drops the widgets after the edited field and clears continueTransfer. It then restarts the
     * field's script at its first user item of that type, or at id 0.
     */
    fun editField(scriptTypeProvider: ScriptTypeProvider) {
        continueTransfer = null
        viewState.removeAfter(scriptTypeProvider.fieldType)

        changeScript(
            key = scriptTypeProvider.scriptKey,
            fieldType = scripts[scriptTypeProvider.scriptKey]
                ?.firstOrNull {
                    it.fieldType == scriptTypeProvider.fieldType && it.isUser
                }?.id ?: 0
        )
    }

    fun getHasKeyboard(): Boolean = hasKeyboard

    fun getReturnAwait(): CancellableContinuation<Unit>? {
        return returnAwait
    }

    /**
     * Returns the first rate with no payment system, or null when there is none.
     */
    fun getMellaVex(): CurrencyRateModel? {
        return currencyRates.firstOrNull { it.paymentSystem == null }
    }

    val selectedDirection: CountryModel?
        get() {
            return countries.firstOrNull { it.id == answers.directionId }
        }

    fun getTransfer(): TransferModel? {
        return transfer
    }

    fun isNewUser(): Boolean {
        return !profile.hasOperations
    }

    /**
     * Cancels the data, next-block, answer and intro jobs after the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        dataJob?.cancel()
        nextBlockJob?.cancel()
        processAnswerJob?.cancel()
        introJob?.cancel()
    }

    /**
     * The data load and the intro start together. The first block is requested 1200 ms later,
     * whether or not the data has finished loading.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        dataJob = loadDataAsync()

        introJob = CoroutineUtils.launchUI(presenterScope) {
            delay(1200)
            checkNextBlock()
        }
    }

    /**
     * Cancelling first means a second answer aborts the earlier one's pending delays and steps.
     */
    fun processAnswer(id: Int, type: HelperFieldType, text: String, answer: Any) {
        processAnswerJob?.cancel()
        processAnswerJob = internalProcessAnswer(id, type, text, answer)
    }

    fun processTransfer(): Job = CoroutineUtils.launchUI(presenterScope, ProcessTransferCoroutine(this))

    fun removeFirstItem() {
        viewState.removeFirstItem()
    }

    fun setHasKeyboard(keyboardShown: Boolean) {
        hasKeyboard = keyboardShown
    }

    fun setReturnAwait(continuation: CancellableContinuation<Unit>?) {
        returnAwait = continuation
    }

    fun setTransfer(transfer: TransferModel?) {
        this.transfer = transfer
    }

    /**
     * Restarting cancels any running countdown. 1000 × 60 × 15 is 900000 ms, after which the view
     * is told and the job reference is cleared.
     */
    fun startTimer() {
        timerJob?.cancel()
        timerJob = CoroutineUtils.launchHere(presenterScope) {
            delay(1000L * 60 * 15)

            viewState.onTimerComplete()
            timerJob = null
        }
    }
}
