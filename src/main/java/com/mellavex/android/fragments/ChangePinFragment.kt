package com.mellavex.android.fragments

import android.os.Bundle
import android.view.View
import com.mellavex.android.R
import com.mellavex.android.databinding.SwitchSettingsBinding
import com.mellavex.android.model.Settings
import com.mellavex.android.presenters.ChangePinPresenter
import com.mellavex.android.screens.PinCodeActivity
import com.mellavex.android.utils.Analytics
import com.mellavex.android.views.SupportView3
import moxy.presenter.InjectPresenter

// The PIN settings: change the PIN code (on the PIN screen) and sign in with a fingerprint
class ChangePinFragment : ToolbarFragment<SwitchSettingsBinding>(R.layout.fragment_change_pin), SupportView3 {

    @InjectPresenter
    lateinit var presenter: ChangePinPresenter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Analytics.logScreen("ChangePin")

        binding.label.setOnClickListener(::onChangePinClick)
        binding.switchView.isChecked = Settings.isUseFingerprint
        binding.switchView.setOnCheckedChangeListener { _, checked ->
            Settings.isUseFingerprint = checked
            Settings.save()
        }
    }

    private fun onChangePinClick(view: View) {
        activity?.let { PinCodeActivity.changePinCode(it) }
        Analytics.logEvent("Tab", "Profile", "ChangePINCode")
    }
}
