/*
 * Collects a transfer receiver's names and, optionally, a phone number, while the Moxy-injected
 * ReceiverPresenter holds the working ReceiverModel. The model lives in the fragment arguments
 * under "model": providePresenter reads it to build the presenter, and the receiver setter updates
 * both the arguments and the presenter. The ReceiverView callbacks are init, which binds the model
 * and installs the name filters, and nextStep, which broadcasts the chosen receiver. Picking a
 * phone goes through ContactsActivity with request code 7, which is answered in onActivityResult.
 */
package com.mellavex.android.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Lifecycle
import com.briletec.ui.utils.makeAsButton
import com.briletec.ui.utils.sendLocalBroadcast
import com.briletec.ui.utils.showActivity
import com.briletec.utils.addTextChangedCallbacks
import com.briletec.utils.bundle
import com.briletec.utils.getObject
import com.mellavex.android.R
import com.mellavex.android.databinding.ReceiverFormBinding2
import com.mellavex.android.model.ReceiverModel
import com.mellavex.android.model.transfer.TransferType
import com.mellavex.android.model.utils.Contact
import com.mellavex.android.presenters.ReceiverPresenter
import com.mellavex.android.screens.data.ContactsActivity
import com.mellavex.android.utils.Analytics
import com.mellavex.android.utils.addTextChangedListener
import com.mellavex.android.utils.enableOnly
import com.mellavex.android.utils.focusNext
import com.mellavex.android.utils.hideKeyboardWhenDone
import com.mellavex.android.utils.singleTapCallback
import com.mellavex.android.utils.text
import com.mellavex.android.views.ReceiverView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class ReceiverFragment :
    BaseBindingFragment<ReceiverFormBinding2>(R.layout.fragment_receiver),
    ReceiverView {

    @InjectPresenter
    lateinit var presenter: ReceiverPresenter

    /**
     * The getter asserts non-null, so reading it throws if the arguments lack a "model" entry. The
     * setter writes to the arguments first and touches the lateinit presenter only once the
     * lifecycle has reached CREATED. Before that, only the arguments carry the value, and
     * providePresenter later picks it up from them.
     */
    var receiver: ReceiverModel
        get() = arguments.getObject<ReceiverModel>("model")!!
        set(value) {
            arguments?.putSerializable("model", value)
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                presenter.receiver = value
            }
        }

    /**
     * False when there are no arguments or no "phone" entry.
     */
    private val withPhone get() = arguments?.getBoolean("phone") ?: false

    companion object {
        /**
         * Maps a transfer type to a screen name; for example, CIS gives "CISTransferReceiver", and
         * any type not listed gives "TransferReceiver".
         */
        fun screenType(type: TransferType): String {
            return when (type) {
                TransferType.UZCARD -> "UZTransferReceiver"
                TransferType.KORTI -> "KortiTransferReceiver"
                TransferType.ELCARD -> "ElTransferReceiver"
                TransferType.CIS -> "CISTransferReceiver"
                else -> "TransferReceiver"
            }
        }

        /**
         * The keys match those read by receiver ("model"), onActivityCreated ("name") and
         * withPhone ("phone"). A null name means no screen is logged.
         */
        fun buildArgs(value: ReceiverModel, name: String? = null, phone: Boolean = false): Bundle =
            bundle("model" to value, "name" to name, "phone" to phone)
    }

    /**
     * Depends on receiver, so the arguments must already hold a model when Moxy asks for the
     * presenter.
     */
    @ProvidePresenter
    fun providePresenter() = ReceiverPresenter(receiver)

    /**
     * The watchers are kept so that initTextWatchers can detach the previous filters before adding
     * new ones. Without this, filters would stack each time init runs.
     */
    private var firstNameWatcher: TextWatcher? = null
    private var lastNameWatcher: TextWatcher? = null
    private var middleNameWatcher: TextWatcher? = null

    private fun initTextWatchers() {
        firstNameWatcher?.let{binding.etFirstName.removeTextChangedListener(it)}
        lastNameWatcher?.let{binding.etLastName.removeTextChangedListener(it)}
        middleNameWatcher?.let{binding.etMiddleName.removeTextChangedListener(it)}

        // The allowed character set follows the presenter's current receiver: the Latin variant is
        // used when isLatinEnable is true, and the plain one otherwise.
        val letters = text(if (presenter.receiver.isLatinEnable) R.string.profile_names_latin_digits else R.string.profile_names_digits).toString()

        firstNameWatcher = binding.etFirstName.addTextChangedCallbacks(afterTextChanged = FirstNameDigitsFilter(letters))
        lastNameWatcher = binding.etLastName.addTextChangedCallbacks(afterTextChanged = LastNameDigitsFilter(letters))
        middleNameWatcher = binding.etMiddleName.addTextChangedCallbacks(afterTextChanged = MiddleNameDigitsFilter(letters))
    }

    private fun onContinueClick(view: View) {
        presenter.validate()
    }

    private fun onPhoneClick() {
        // Passes the current phone to the contact picker. Request code 7 is the one
        // onActivityResult checks for.
        showActivity(ContactsActivity::class, bundle("phone" to receiver.phone), Intent.FLAG_ACTIVITY_CLEAR_TOP, 7)
    }

    /**
     * Binds the model first, then rebuilds the filters so they reflect the receiver's Latin
     * setting.
     */
    override fun init(model: ReceiverModel) {
        binding.receiver = model
        initTextWatchers()
    }

    /**
     * Does nothing when the fragment has no context. Listeners receive the model as the "model"
     * extra.
     */
    override fun nextStep(model: ReceiverModel) {
        context?.sendLocalBroadcast(Intent("currency.salam.android.ACTION_RECEIVER_SELECT").putExtra("model", model))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Logs a screen only when a "name" argument was supplied.
        arguments?.getString("name")?.let{
            Analytics.logScreen(it)
        }
        binding.defaultCheckBox.setOnCheckedChangeListener{_, checked -> presenter.changeChecked(checked)}
        // Each edit re-evaluates every binding expression, so views that depend on the names stay
        // current.
        binding.etFirstName.addTextChangedListener { binding.invalidateAll() }
        binding.etMiddleName.addTextChangedListener { binding.invalidateAll() }
        binding.etLastName.addTextChangedListener { binding.invalidateAll() }
        binding.btnContinue.singleTapCallback(::onContinueClick)

        // Pressing next moves focus from last name to first name, then to middle name. The
        // middle-name field closes the keyboard on done.
        binding.etLastName.focusNext(activity, binding.etFirstName)
        binding.etFirstName.focusNext(activity, binding.etMiddleName)
        binding.etMiddleName.hideKeyboardWhenDone(activity)

        // The phone title, the picker button and the clear button share one visibility, taken from
        // withPhone.
        binding.tvPhoneTitle.visibility = if(withPhone) View.VISIBLE else View.GONE
        binding.btnPhone.visibility = binding.tvPhoneTitle.visibility
        binding.btnClearPhone.visibility = binding.tvPhoneTitle.visibility
        binding.btnPhone.makeAsButton { onPhoneClick() }
        // Clearing only empties the button's text; the contact picker is not involved.
        binding.btnClearPhone.setOnClickListener{
            binding.btnPhone.setText("")
        }
    }

    // Keeps only the characters allowed in the name fields.
    private class FirstNameDigitsFilter(private val digitsText: String): (Editable) -> Unit{
        override fun invoke(editable: Editable) {
            editable.enableOnly(digitsText)
        }
    }

    /**
     * Same filtering as the first-name class. initTextWatchers creates a separate instance for
     * each field.
     */
    private class LastNameDigitsFilter(private val digitsText: String): (Editable) -> Unit{
        override fun invoke(editable: Editable) {
            editable.enableOnly(digitsText)
        }
    }

    private class MiddleNameDigitsFilter(private val digitsText: String): (Editable) -> Unit{
        override fun invoke(editable: Editable) {
            editable.enableOnly(digitsText)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, and other request codes, are ignored.
        if (resultCode == Activity.RESULT_OK){
            when( requestCode){
                7 -> {
                    // When getObject yields no Contact, setText receives null.
                    binding.btnPhone.setText(data.getObject<Contact>("model")?.phone)
                }
            }
        }
    }
}
