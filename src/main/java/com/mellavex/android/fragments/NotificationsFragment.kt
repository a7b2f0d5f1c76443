/*
 * Push-notification settings screen. The presenter delivers a SettingsModel through init, which
 * data binding displays. Toggling the switch writes the switch state into that model and then asks
 * the presenter to save it. onUpdate reloads settings, and each onStart asks the presenter to
 * refresh notification availability. While progress is shown, the switch and the button are made
 * unclickable, and they are restored on dismissal. The button opens the system notification
 * settings, and a toolbar item asks the presenter to open a support chat.
 */
package com.mellavex.android.fragments

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.briletec.ui.controls.LoaderMode
import com.mellavex.android.R
import com.mellavex.android.databinding.SettingsBinding
import com.mellavex.android.model.SettingsModel
import com.mellavex.android.presenters.NotificationsPresenter
import com.mellavex.android.utils.Analytics
import com.mellavex.android.views.NotificationsView
import moxy.presenter.InjectPresenter

class NotificationsFragment : ToolbarFragment<SettingsBinding>(R.layout.fragment_notifications), NotificationsView {
    override fun onStart() {
        super.onStart()
        // This runs on every start, including when the user returns from the system settings
        // activity that onSettingsClick launches.
        presenter.updateNotifAvailability()
    }

    override fun onActivityCreated(inState: Bundle?) {
        super.onActivityCreated(inState)
        Analytics.logScreen("Notifications")

        binding.apply {
            // With a trigger distance of Int.MAX_VALUE, a pull gesture never reaches the refresh
            // threshold.
            refreshLayout.setDistanceToTriggerSync(Int.MAX_VALUE)
            logoutButton.setOnClickListener(this@NotificationsFragment::onSettingsClick)
            // The model is updated before updateSettings, so the new switch state is already in
            // the model when the presenter is called. The listener also fires when the checked
            // state is changed from code.
            swEnable.setOnCheckedChangeListener {_, _ ->
                updateModelFromViews()
                presenter.updateSettings()
            }
        }
    }
    override fun onUpdate() {
        super.onUpdate()
        presenter.loadSettings()
    }
    override fun showProgress(mode: LoaderMode) {
        super.showProgress(mode)

        binding.apply {
            // This keeps the user from starting another toggle or settings launch while progress
            // is shown.
            swEnable.isClickable = false
            logoutButton.isClickable = false
        }
    }
    override fun dismissProgress() {
        super.dismissProgress()

        binding.apply {
            swEnable.isClickable = true
            logoutButton.isClickable = true
        }
    }

    override fun init(model: SettingsModel) {
        // Later toggles write into this same object through updateModelFromViews.
        binding.settings = model
    }

    @InjectPresenter
    lateinit var presenter: NotificationsPresenter

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.support, menu);
    }
    /**
     * Returns true for the support item to mark it handled. Any other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem) = if(item.itemId == R.id.action_support) {
        presenter.openSupportChat()
        true
    } else super.onOptionsItemSelected(item)

    // Opens the system notification settings of this app, depending on the OS version
    private fun onSettingsClick(view: View) {
        Analytics.logEvent("TabProfile", "PUSH", "SettingsClick")
        val intent = Intent();
        // API 26 and above use the public action, with the package name as the extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context?.packageName)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", context?.packageName)
            intent.putExtra("app_uid", context?.applicationInfo?.uid)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:" + context?.packageName)
        }
        startActivity(intent)
    }

    private fun updateModelFromViews(): SettingsModel?
    {
        // Returns null and changes nothing while no model is bound. Otherwise it copies the switch
        // state into the model, logs "On" or "Off", and returns that same model.
        return binding.settings?.also {
            it.notifyPush = binding.swEnable.isChecked
            Analytics.logEvent("TabProfile", "PUSH", if (it.notifyPush) "On" else "Off")
        }
    }
}
