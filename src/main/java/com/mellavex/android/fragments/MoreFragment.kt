/*
 * Shows a profile menu whose rows each open a navigation destination or an activity and log an
 * analytics event, with every row handler wrapped in one shared locker.singleTap. The logout and
 * delete-account confirmations are shown with string tags. Their answers come back as intents
 * through the receiver registered in onCreate, and onReceive matches button and tag before acting.
 * The presenter's config is saved to and restored from the instance-state bundle under "model",
 * and onUpdate reloads it. showSalamCard uses that config to choose between a text error dialog, a
 * disabled-feature dialog and the card activity.
 */
package com.mellavex.android.fragments

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.navigation.fragment.findNavController
import app.ui.datepicker.DialogResult
import app.ui.datepicker.ErrorDialog
import com.briletec.ui.utils.buildTag
import com.briletec.ui.utils.receiver
import com.briletec.ui.utils.showActivity
import com.briletec.ui.utils.showDialog
import com.briletec.ui.utils.string
import com.briletec.utils.bundle
import com.briletec.utils.getObject
import com.mellavex.android.R
import com.mellavex.android.databinding.FragmentMoreBinding
import com.mellavex.android.dialogs.DisabledFunctionalDialog
import com.mellavex.android.model.ConfigModel
import com.mellavex.android.model.PhoneSender
import com.mellavex.android.presenters.MorePresenter
import com.mellavex.android.screens.LanguageActivity
import com.mellavex.android.screens.RegisterActivity
import com.mellavex.android.screens.SalamCardActivity
import com.mellavex.android.screens.SendClaimActivity
import com.mellavex.android.screens.StepMode
import com.mellavex.android.screens.info.WebViewActivity
import com.mellavex.android.utils.Analytics
import com.mellavex.android.utils.AppUtils
import com.mellavex.android.utils.SingleTapLocker
import com.mellavex.android.views.SalamCardView
import moxy.presenter.InjectPresenter

class MoreFragment : ToolbarFragment<FragmentMoreBinding>(R.layout.fragment_more), SalamCardView {
    /**
     * All row handlers share this one locker, so every tap on the screen goes through the same
     * singleTap gate rather than one gate per row.
     */
    private val locker = SingleTapLocker()

    @InjectPresenter
    lateinit var presenter: MorePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Intents with this action go to onReceive, which reads them as dialog results; both
        // confirmation dialogs rely on this registration to have any effect.
        receiver(::onReceive, ALARM_INTENT)
        // An intent with this action makes the presenter handle the card request, with no
        // dialog-result parsing.
        receiver({ presenter.showSalamCardDeferred() }, SHOW_SALAM_CARD_INTEND)
    }

    // Events
    private fun onOfficesClick(view: View) {
        locker.singleTap {
            findNavController().navigate(R.id.action_more_to_officeCountry)
            Analytics.logEvent("Tab", "Profile", "Offices")
        }
    }

    private fun onPersonalInfoClick(view: View) {
        locker.singleTap {
            findNavController().navigate(R.id.action_more_to_profileStandalone)
            Analytics.logEvent("Tab", "Profile", "Data")
        }
    }

    private fun onLimitsClick(view: View) {
        locker.singleTap {
            findNavController().navigate(R.id.action_more_to_limits)
            Analytics.logEvent("Tab", "Profile", "LimitsInfo")
        }
    }

    private fun onLanguagesClick(view: View) {
        locker.singleTap {
            showActivity<LanguageActivity>(bundle("mode" to StepMode.SINGLE))
            Analytics.logEvent("Tab", "Profile", "Languages")
        }
    }

    private fun onLegalInfoClick(view: View) {
        locker.singleTap {
            showActivity<WebViewActivity>(bundle("model" to string(R.string.legal_info_url), "title" to string(R.string.legal_info)))
            Analytics.logEvent("Tab", "Profile", "Legal")
        }
    }

    private fun onSendClaimClick(view: View) {
        locker.singleTap {
            showActivity<SendClaimActivity>()
            Analytics.logEvent("Tab", "Profile", "Claim")
        }
    }

    private fun onPushHistoryClick(view: View) {
        locker.singleTap {
            findNavController().navigate(R.id.action_more_to_pushHistory)
            Analytics.logEvent("Tab", "Profile", "pushHistory")
        }
    }

    private fun onPhoneClick(view: View) {
        locker.singleTap {
            showActivity<RegisterActivity>(bundle("mode" to PhoneSender.CHANGE))
            Analytics.logEvent("Tab", "Profile", "ChangePhone")
        }
    }

    private fun onNotificationsClick(view: View) {
        locker.singleTap {
            findNavController().navigate(R.id.action_more_to_notifications)
            Analytics.logEvent("Tab", "Profile", "PUSH")
        }
    }

    private fun onChangePinClick(view: View) {
        locker.singleTap {
            findNavController().navigate(R.id.action_more_to_changePin)
            Analytics.logEvent("Tab", "Profile", "ChangePIN")
        }
    }

    private fun onDeleteClick(view: View) {
        locker.singleTap {
            // The tag "SettingsFragment.delete" must match the string compared in onReceive
            // exactly, or pressing Yes will do nothing.
            activity?.showDialog<ErrorDialog>(ErrorDialog.DialogArgs.args(null,
                    R.string.delete_account_question, null, R.string.delete_account_descr,
                    null, R.string.yes, null, R.string.no, clear = true, cancelable = true),
                    "SettingsFragment.delete")
        }
    }

    /**
     * When DialogResult.fromIntent yields null the intent is ignored. Otherwise both the
     * positive-button id and the tag must match, so pressing No or cancelling never logs out or
     * deletes.
     */
    private fun onReceive(intent: Intent) {
        DialogResult.fromIntent(intent)?.let {
            if (it.id == DialogInterface.BUTTON_POSITIVE && it.tag == "SettingsFragment.logout") {
                AppUtils.logout()
            }

            if (it.id == DialogInterface.BUTTON_POSITIVE && it.tag == "SettingsFragment.delete") {
                presenter.deleteAccount()
            }
        }
    }

    /**
     * This body is empty, so the configs passed from onActivityCreated have no visible effect in
     * this class.
     */
    override fun init(config: ConfigModel) {
    }

    /**
     * Order matters here. A non-empty disableCardsText wins even when disableCards is false, and
     * its text becomes the dialog message. With no text and disableCards true, the disabled dialog
     * shows. A null config fails both checks and opens SalamCardActivity directly.
     */
    override fun showSalamCard() {
        val disableCardsText = presenter.config?.disableCardsText
        if (!disableCardsText.isNullOrEmpty()) {
            activity?.showDialog<ErrorDialog>(ErrorDialog.DialogArgs.args(null, null, disableCardsText),
                    buildTag(ErrorDialog::class))
        } else if (presenter.config?.disableCards == true) {
            activity?.showDialog<DisabledFunctionalDialog>()
        } else {
            showActivity<SalamCardActivity>()
            Analytics.logEvent("Tab", "Profile", "CardOrder")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.logout, menu)
    }

    /**
     * Returns true to consume the logout item; any other item falls through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
            if (item.itemId == R.id.action_logout) {
                // The tag "SettingsFragment.logout" is the string onReceive checks before calling
                // AppUtils.logout, so both must change together.
                activity?.showDialog<ErrorDialog>(ErrorDialog.DialogArgs.args(null, null, null,
                        R.string.logout_question, null, R.string.yes, null, R.string.no, true, false),
                        "SettingsFragment.logout")
                Analytics.logEvent("Tab", "Profile", "Logout")
                true
            } else {
                super.onOptionsItemSelected(item)
            }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Analytics.logScreen("Profile")

        // Set listeners
        binding.offices.setOnClickListener(::onOfficesClick)
        binding.personalInfo.setOnClickListener(::onPersonalInfoClick)
        binding.limits.setOnClickListener(::onLimitsClick)
        binding.languages.setOnClickListener(::onLanguagesClick)
        binding.legalInfo.setOnClickListener(::onLegalInfoClick)
        binding.sendClaim.setOnClickListener(::onSendClaimClick)
        binding.pushHistory.setOnClickListener(::onPushHistoryClick)
        binding.phone.setOnClickListener(::onPhoneClick)
        binding.notifications.setOnClickListener(::onNotificationsClick)
        binding.changePin.setOnClickListener(::onChangePinClick)
        binding.deleteAccount.setOnClickListener(::onDeleteClick)

        // A "model" key holding null still enters this branch; the elvis then falls back to the
        // block-all config, as on a fresh start.
        if (savedInstanceState != null && savedInstanceState.containsKey("model")) {
            presenter.config = getObject(savedInstanceState, "model") as ConfigModel?
            init(presenter.config ?: ConfigModel.createBlockAllServices())
        } else {
            init(ConfigModel.createBlockAllServices())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key is written only for a non-null config, so a screen recreated before any config
        // was set takes the else branch above.
        presenter.config?.let {
            outState.putSerializable("model", it)
        }
    }

    /**
     * Each update asks the presenter to fetch the config again, replacing the block-all default
     * set in onActivityCreated.
     */
    override fun onUpdate() {
        super.onUpdate()
        presenter.loadConfig()
    }

    companion object {
        /**
         * This action name is reused as the dialog-result channel that onReceive listens on.
         */
        private const val ALARM_INTENT = "com.briletec.dialogs.TimePickerFragment.ACTION_ALERT"
        private const val SHOW_SALAM_CARD_INTEND = "currency.salam.android.ACTION_SHOW_SALAM_CARD"
    }
}
