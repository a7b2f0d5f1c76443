/*
 * Runs the phone-entry screen used either to register or to change a phone number, with the mode
 * taken from the launching intent. The login button and the keyboard Done action both lead to
 * register, which reads the code and phone text and hands them to the Moxy presenter. The
 * presenter calls back through the RegisterView methods to show errors, progress, the number and
 * the next screen. Picking a country opens CountryActivity, and the chosen CountryModel returns
 * through onActivityResult to the presenter. init then attaches or removes the Russian phone
 * formatter to match the model's country.
 */
package com.mellavex.android.screens

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.briletec.ui.controls.ProgressDrawable
import com.briletec.ui.utils.dpToPx
import com.briletec.ui.utils.showActivity
import com.briletec.utils.ActivityUtils
import com.mellavex.android.R
import com.mellavex.android.databinding.RegisterFormBinding
import com.mellavex.android.model.PhoneSender
import com.mellavex.android.model.RegisterModel
import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.presenters.RegisterPresenter
import com.mellavex.android.screens.data.CountryActivity
import com.mellavex.android.utils.Analytics
import com.mellavex.android.utils.digitsOnly
import com.mellavex.android.utils.textwatcher.PhoneNumberTextWatcher
import com.mellavex.android.views.RegisterView
import kotlinx.coroutines.Job
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class RegisterActivity : ToolbarActivity<RegisterFormBinding>(R.layout.activity_register), RegisterView {

    @InjectPresenter
    lateinit var presenter: RegisterPresenter

    private var job: Job? = null

    /**
     * Created up front so onCreate can attach it. After that, init keeps it non-null exactly while
     * it is attached to etPhone: it nulls it when a non-Russian country is chosen and recreates it
     * when Russia is chosen again.
     */
    private var russiaPhoneFormatter: PhoneNumberTextWatcher? = PhoneNumberTextWatcher()

    /**
     * Moxy calls this to build the presenter, passing the mode read from the launching intent.
     */
    @ProvidePresenter
    fun providePresenter() = RegisterPresenter(mode)

    override fun init(model: RegisterModel) {
        binding.registerModel = model

        // Russian numbers are formatted while typing, other countries keep plain digits
        if (russiaPhoneFormatter == null && model.country?.isoCode == "ru") {
            // The null check stops a second watcher from being attached when init runs again for
            // the same country.
            russiaPhoneFormatter = PhoneNumberTextWatcher()
            binding.etPhone.addTextChangedListener(russiaPhoneFormatter)
            // Setting the current text back fires the new watcher, so digits already typed get
            // formatted.
            binding.etPhone.setText(binding.etPhone.text)

        } else if (russiaPhoneFormatter != null && model.country?.isoCode != "ru") {

            binding.etPhone.removeTextChangedListener(russiaPhoneFormatter)
            russiaPhoneFormatter = null
            // Rewrites the field with digitsOnly of its text so the removed watcher's formatting
            // does not stay behind.
            binding.etPhone.setText(binding.etPhone.text?.let { it.digitsOnly })
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // A null job is skipped.
        job?.cancel()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.support, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_support -> {
                presenter.openSupportChat()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbar?.title = getString(mode.titleId)

        binding.btnLogin.setOnClickListener { register(it) }
        binding.etPhone.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                register(view)
            }
            // Returning true consumes every editor action, not only Done.
            true
        }

        // Attaches the initial formatter; init later swaps it off for non-Russian countries.
        binding.etPhone.addTextChangedListener(russiaPhoneFormatter)
        binding.languageView.setOnClickListener { onLanguageClick(it) }

        binding.tvDescr.text = getString(mode.sendDescrId)
        binding.btnLogin.text = getString(mode.actionId)
        binding.tvSupport.text = buildSupportDescr()


        // The logo and the support hint are shown only in REGISTER mode and hidden in every other
        // mode.
        binding.ivLogo.visibility = if (mode == PhoneSender.REGISTER) View.VISIBLE else View.GONE
        binding.tvSupport.visibility = if (mode == PhoneSender.REGISTER) View.VISIBLE else View.GONE
    }

    /**
     * Builds the localized support text, then a space, then a one-character placeholder whose
     * ImageSpan draws the tinted chat icon inline.
     */
    private fun buildSupportDescr(): SpannableStringBuilder {
        val descr = SpannableStringBuilder(getString(R.string.support_descr))
        descr.append(" ")

        val iconText = SpannableString("*")

        val drawable = ContextCompat.getDrawable(this, R.drawable.appbar_chat)!!

        // mutate gives this drawable its own state so the tint does not spread to other uses of
        // the same resource.
        val wrappedDrawable = DrawableCompat.wrap(drawable).mutate()
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(this, R.color.primary))
        // ImageSpan draws with the drawable's bounds, so an explicit 14dp square is set here.
        wrappedDrawable.setBounds(0, 0, dpToPx(14F), dpToPx(14F))
        iconText.setSpan(ImageSpan(wrappedDrawable), 0, iconText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        descr.append(iconText)
        return descr
    }

    private val mode: PhoneSender
        get() = ActivityUtils.getObject(intent, "mode") as PhoneSender? ?: PhoneSender.REGISTER

    private fun onDiscoveryClick(v: View?) {
        presenter.openSupportChat()
    }

    private fun onLanguageClick(v: View?) {
        // Sends a copy of the presenter's country list as an ArrayList, or an empty list when the
        // presenter has none.
        val bundle = ActivityUtils.bundle("countries" to ArrayList(presenter.model.countries ?: emptyList()))
        showActivity(
            CountryActivity::class,
            bundle,
            Intent.FLAG_ACTIVITY_CLEAR_TOP,
            requestCode = Activity.RESULT_FIRST_USER
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick leaves the current country unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        // Matches the request code that onLanguageClick passes when it opens CountryActivity.
        if (requestCode == Activity.RESULT_FIRST_USER) {
            ActivityUtils.getObject<CountryModel>(data, "country")?.let {
                presenter.changeCountry(it)
            }
        }
    }

    private fun register(v: View?) {

        // The analytics event is logged only in CHANGE mode.
        if (mode == PhoneSender.CHANGE)
            Analytics.logEvent(
                "TabProfile",
                "ChangePhone",
                "ContinueClick"
            )

        val code = binding.tvCode.text.toString()
        // The code from tvCode is sent as shown, while the phone text goes through clearPhone
        // first.
        val phone = PhoneNumberTextWatcher.clearPhone(binding.etPhone.text.toString())
        presenter.sendPhone(code, phone)
    }

    override fun showError(message: String?) {
        binding.ilPhone.error = message
    }

    override fun showPhoneProgress() {
        binding.tvYourPhoneNumber.visibility = View.VISIBLE
        binding.tvPhone.visibility = View.VISIBLE
        binding.vProgress.visibility = View.VISIBLE

        // Each call creates a new ProgressDrawable and starts it once it is set as the background.
        binding.vProgress.background = ProgressDrawable(binding.vProgress).apply {
            setColorIds(R.color.primary_dark)
            strokeWidth = dpToPx(0.5F).toFloat()
        }
        (binding.vProgress.background as ProgressDrawable).start()
    }

    /**
     * Expects showPhoneProgress to have run first, because this casts the background to
     * ProgressDrawable in order to stop it.
     */
    override fun showPhone(number: String) {
        (binding.vProgress.background as ProgressDrawable).stop()
        binding.vProgress.visibility = View.GONE
        binding.tvPhone.text = number
    }

    override fun nextStep() {
        val bundle = Bundle()
        // Joins the code and the phone text as displayed with one space, so any formatting in the
        // field is kept.
        bundle.putString("phone", "${binding.tvCode.text} ${binding.etPhone.text}")
        // Forwards the mode so the confirm screen continues the same flow.
        bundle.putSerializable("mode", mode)
        showActivity(ConfirmCodeActivity::class, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP, requestCode = -1)
    }
}
