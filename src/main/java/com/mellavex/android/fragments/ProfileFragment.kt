/*
 * Shows and edits a user profile form whose presenter is built from the fragment's arguments. Taps
 * on the country, citizenship and date fields open pickers. Their results come back through
 * onActivityResult or a local broadcast and go to the presenter's change methods. The presenter
 * drives the view through init, showProgress, dismissProgress, scrollToError and profileSaved. The
 * passport number field's input type and text watcher follow the citizenship ISO code. They are
 * set once the views are created and set again after each init.
 */
package com.mellavex.android.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.text.InputType
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ui.datepicker.DateResult
import com.google.android.material.textfield.TextInputLayout
import com.briletec.ui.controls.LoaderMode
import com.briletec.ui.controls.ProgressView
import com.briletec.ui.utils.get
import com.briletec.ui.utils.iterator
import com.briletec.ui.utils.makeAsButton
import com.briletec.ui.utils.receiver
import com.briletec.ui.utils.sendLocalBroadcast
import com.briletec.ui.utils.showActivity
import com.briletec.ui.utils.showDialog
import com.briletec.ui.utils.showKeyboard
import com.briletec.ui.utils.string
import com.briletec.ui.utils.text
import com.briletec.utils.addTextChangedCallbacks
import com.briletec.utils.bundle
import com.briletec.utils.getObject
import com.briletec.utils.launchUI
import com.mellavex.android.R
import com.mellavex.android.databinding.ProfileFormBinding
import com.mellavex.android.dialogs.AppDatePickerDialog
import com.mellavex.android.model.Settings
import com.mellavex.android.model.user.ProfileModel
import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.presenters.ProfilePresenter
import com.mellavex.android.screens.ReadDocumentActivity
import com.mellavex.android.screens.StepMode
import com.mellavex.android.screens.data.CountryActivity
import com.mellavex.android.utils.Analytics
import com.mellavex.android.utils.DateUtils
import com.mellavex.android.views.ProfileEditView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.delay
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class ProfileFragment : ToolbarFragment<ProfileFormBinding>(R.layout.fragment_profile), ProfileEditView {

    companion object ArgsBuilder {
        /**
         * Request codes that onActivityResult uses to tell which launched activity has returned.
         */
        const val REQUEST_COUNTRY: Int = 1
        const val REQUEST_CITIZENSHIP: Int = 5
        const val REQUEST_SCAN_DOCUMENT: Int = 9

        /**
         * Packs the mode, the model and a copy of the country list into a Bundle. A null list
         * stays null and is not turned into an empty list. With the defaults this gives STEP mode
         * with no model and no countries.
         */
        fun buildArgs(mode: StepMode = StepMode.STEP, model: ProfileModel? = null, list: List<CountryModel>? = null): Bundle {
            return bundle("mode" to mode, "model" to model, "countries" to (list?.let { ArrayList(it) }))
        }
    }

    init {
        // Gives the fragment an empty Bundle up front, so providePresenter can read from it even
        // when buildArgs was never used.
        arguments = Bundle()
    }

    /**
     * A new formatter is built on every access from the localized pattern resource and set to GMT.
     * Dates from the picker are therefore formatted in GMT, not in the device's zone.
     */
    private val dateFormat: SimpleDateFormat
        get() = SimpleDateFormat(dateFormatText, Locale.getDefault()).also {
            it.timeZone = TimeZone.getTimeZone("GMT")
        }
    private val dateFormatText: String
        get() = string(R.string.simple_date_format)

    @InjectPresenter
    lateinit var presenter: ProfilePresenter
    /**
     * The watcher now attached to the passport number field. It is kept so it can be removed
     * before a replacement is added.
     */
    private var passportDigitsWatcher: TextWatcher? = null

    @Suppress("UNCHECKED_CAST")
    @ProvidePresenter
    fun providePresenter(): ProfilePresenter {
        val mode = arguments.getObject("mode") as StepMode? ?: StepMode.STEP
        val model = arguments.getObject("model") as ProfileModel?
        val countries = arguments.getObject("countries") as List<CountryModel>?
        return ProfilePresenter(mode, model, countries)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The screen view is logged only in STEP mode.
        if (presenter.mode == StepMode.STEP) {
            Analytics.logScreen("EditProfile")
        }
        setHasOptionsMenu(true)
        binding.etCitizenship.makeAsButton { onCitizenshipClicked(it) }
        binding.etCountry.makeAsButton { onCountryClicked(it) }
        // The earliest date both pickers allow, computed once and shared by both click handlers.
        val minDate = DateResult.fromAge(99).timeInMillis
        binding.btnBirthday.makeAsButton {
            // The latest birthday allowed. It is also the date the picker opens on when the field
            // is empty or cannot be parsed with the pattern.
            val today = DateResult.fromAge(14).timeInMillis
            val date = DateUtils.dateOrNull(binding.btnBirthday.text.toString(), dateFormatText)?.time ?: today
            val context = activity
            if (context != null) {
                val args = AppDatePickerDialog.args(date, minDate, today)
                context?.showDialog(AppDatePickerDialog::class, args, "tagBirthday")
            }
        }
        binding.btnIssueDate.makeAsButton {
            // The issue date picker opens on the field's date, or on the fromAge(20) value if none
            // parses. The latest date allowed is yesterday, found as the current Calendar time
            // minus one day.
            val date = DateUtils.dateOrNull(binding.btnIssueDate.text.toString(), dateFormatText)?.time ?: DateResult.fromAge(20).timeInMillis
            val today = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }.timeInMillis
            val context = activity
            if (context != null) {
                val args = AppDatePickerDialog.args(date, minDate, today)
                context?.showDialog(AppDatePickerDialog::class, args, "tagIssueDate")
            }
        }
        binding.agreeCheckBox.setOnCheckedChangeListener { _, isChecked -> presenter.changeChecked(isChecked) }
        binding.saveButton.setOnClickListener(::onContinueClick)
        // Sets the first focus: the citizenship field when no user name is stored, otherwise
        // cvvInput. post waits for the view to be laid out before requesting focus.
        if (Settings.userName == null) {
            binding.etCitizenship.post {
                binding.etCitizenship.requestFocus()
            }
        } else {
            binding.cvvInput.post {
                binding.cvvInput.requestFocus()
            }
        }
        // Sets up the passport field rules before the presenter's first init call arrives.
        updatePassportDigits()
    }

    override fun showProgress(mode: LoaderMode) {
        ProgressView.show(this, mode, progressView = binding.progressView)
    }

    override fun dismissProgress() {
        ProgressView.dismiss(this, progressView = binding.progressView)
    }

    override fun init(model: ProfileModel) {
        // Binds the model and flushes the pending bindings at once, so the fields hold the new
        // values. The passport rules are then checked again because the citizenship may have
        // changed.
        binding.setProfile(model)
        binding.executePendingBindings()
        updatePassportDigits()
    }

    // Scrolls the form so that the first field showing an error becomes visible.
    override fun scrollToError() {
        if (binding.scrollView.childCount == 0) {
            return
        }
        // Waits 100 ms, then checks only the direct children of the scroll view's first child. It
        // picks the first TextInputLayout with a non-empty error. If the field's visible top is on
        // screen, it scrolls by point.y minus its height, for example 900 − 120 = 780. If the
        // field is partly above the screen, rect.top is negative, for example −200, and it scrolls
        // up by that much.
        lifecycleScope.launchUI {
            delay(100)
            val content = binding.scrollView[0] as? ViewGroup
            if (content != null) {
                for (child in content) {
                    if (child !is TextInputLayout) {
                        continue
                    }
                    if (child.error.isNullOrEmpty()) {
                        continue
                    }
                    val rect = Rect()
                    val point = Point()
                    child.getGlobalVisibleRect(rect, point)
                    val offset = if (rect.top >= 0) point.y - child.height else rect.top
                    child.requestFocus()
                    binding.scrollView.post {
                        binding.scrollView.scrollTo(0, binding.scrollView.scrollY + offset)
                    }
                    break
                }
            }
        }
    }

    private fun onCitizenshipClicked(v: View) {
        // The picker opens only when the presenter has a country list; otherwise the tap does
        // nothing. Its result returns under REQUEST_CITIZENSHIP.
        presenter.countries?.let { countries ->
            val args = bundle("countries" to ArrayList(countries), "title" to getString(R.string.citizenship))

            showActivity(CountryActivity::class, args, Intent.FLAG_ACTIVITY_CLEAR_TOP, REQUEST_CITIZENSHIP)
        }
    }

    private fun onCountryClicked(v: View) {
        // Same as the citizenship picker, but with a different title, and the result returns under
        // REQUEST_COUNTRY.
        presenter.countries?.let { countries ->
            val args = bundle("countries" to ArrayList(countries), "title" to getString(R.string.country))
            showActivity(CountryActivity::class, args, Intent.FLAG_ACTIVITY_CLEAR_TOP, REQUEST_COUNTRY)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each branch needs RESULT_OK and its own request code. If the "country" extra is missing,
        // the method returns early.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CITIZENSHIP) {
            val item = data.getObject("country") as CountryModel? ?: return
            presenter.changeCitizenship(item)
        }
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_COUNTRY) {
            val item = data.getObject("country") as CountryModel? ?: return
            presenter.changeCountry(item)
            // After a country is picked, the keyboard is shown on the city field. This runs from
            // the lifecycle scope, not directly inside the result callback.
            lifecycleScope.launchUI {
                (activity as? AppCompatActivity)?.let {
                    it.showKeyboard(binding.etCity)
                }
            }
        }
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SCAN_DOCUMENT) {
            // The profile returned by the scan screen replaces the presenter's profile through
            // changeProfile.
            val model = data.getObject<ProfileModel>("model")!!
            presenter.changeProfile(model)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listens for the date picker's broadcast action. The "model" extra holds the chosen time
        // in milliseconds, defaulting to −1. The "tag" extra names the field, and intents without
        // a tag are ignored.
        receiver({ intent: Intent? ->
            if (intent != null) {
                val selectedDate = intent.getLongExtra("model", -1L)
                val tag = intent.getStringExtra("tag")
                if (tag != null) {
                    onDateSelected(selectedDate, tag)
                }
            }
        }, "currency.salam.android.AppDatePickerDialog.ACTION_SELECT_DATE")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The support menu is inflated only if its item is not already there, so a menu that
        // already holds it does not get a second copy. The scan item is always made visible.
        if (menu.findItem(R.id.action_support) == null) {
            inflater.inflate(R.menu.support, menu)
        }
        menu.findItem(R.id.action_scan)?.isVisible = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for the scan and support items and leaves all other items to the
        // superclass.
        when (item.itemId) {
            R.id.action_scan -> {
                showActivity(ReadDocumentActivity::class, null, Intent.FLAG_ACTIVITY_CLEAR_TOP, REQUEST_SCAN_DOCUMENT)
            }
            R.id.action_support -> {
                presenter.openSupportChat()
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    override fun profileSaved() {
        // Broadcasts the presenter's current model with the saved action. Nothing is sent while
        // the fragment has no context.
        context?.let { it.sendLocalBroadcast(Intent("currency.salam.android.ACTION_PROFILE_SAVED").putExtra("model", presenter.model)) }
    }

    private fun onContinueClick(v: View) {
        presenter.setProfile()
        // The event is logged on every click, right after the save is requested.
        Analytics.logEvent("TabProfile", "Data", "ProfileSaved")
    }

    private fun onDateSelected(selectedDateM: Long, tag: String) {
        // The tags match those passed to showDialog, and tags not listed here are ignored. Both
        // dates are formatted with the GMT pattern before they reach the presenter. Picking a
        // birthday also moves focus to birthInput.
        when (tag) {
            "tagBirthday" -> {
                presenter.changeBirthday(dateFormat.format(Date(selectedDateM)))
                binding.apply {
                    birthInput.requestFocus()
                }
            }
            "tagIssueDate" -> {
                presenter.changeIssueDate(dateFormat.format(Date(selectedDateM)))
            }
        }
    }

    private fun updatePassportDigits() {
        // The Russian rules apply only when the citizenship ISO code is "ru"; a null citizenship
        // counts as non-Russian. In that case the number field takes digits only. Otherwise it
        // takes text in capital letters.
        updatePassportDigitsHandler(presenter.model.citizenship?.isoCode == "ru")
        binding.etNumber.inputType = if (presenter.model.citizenship?.isoCode == "ru") InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
    }

    private fun updatePassportDigitsHandler(isRussian: Boolean) {
        // Removes the old watcher first so that only one stays attached. The new one gets a
        // DigitsFilter built from the description string that matches the citizenship.
        if (passportDigitsWatcher != null) {
            binding.etNumber.removeTextChangedListener(passportDigitsWatcher)
        }
        val description = text(
                if (isRussian) R.string.profile_russia_passport_digits else R.string.profile_passport_digits).toString()
        passportDigitsWatcher = binding.etNumber.addTextChangedCallbacks(afterTextChanged = DigitsFilter(description))
    }
}
