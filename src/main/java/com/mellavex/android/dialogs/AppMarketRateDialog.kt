/*
 * Shows a centered dialog with two buttons. The second button opens the app through AppHelper and
 * closes the dialog, and the first button only closes it. Every dismissal, whichever path causes
 * it, sends a local broadcast and then marks the app as rated in Settings and saves that. As a
 * result, declining also stops the app from counting as unrated.
 */
package com.mellavex.android.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.briletec.ui.utils.sendLocalBroadcast
import com.briletec.utils.AppHelper
import com.mellavex.android.R
import com.mellavex.android.databinding.ActionsBinding
import com.mellavex.android.model.Settings
import com.mellavex.android.presenters.AppMarketRatePresenter
import com.mellavex.android.views.ProfileSupportView
import moxy.MvpAppCompatDialogFragment
import moxy.presenter.InjectPresenter

/**
 * Dialog that asks the user to rate the app in the market.
 */
class AppMarketRateDialog : MvpAppCompatDialogFragment(), ProfileSupportView {

    private lateinit var binding: ActionsBinding

    @InjectPresenter
    lateinit var presenter: AppMarketRatePresenter

    private fun onNegativeBtnClick(view: View) {
        dismiss()
    }

    private fun onPositiveBtnClick(view: View) {
        // context!! throws if the fragment is no longer attached.
        AppHelper.openApp(context!!)
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = Dialog(
        activity!!,
        R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered
    ).also { dialog ->
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_google_market_rate, null, false)
        dialog.setContentView(binding.root)

        binding.secondButton.setOnClickListener(::onPositiveBtnClick)
        binding.firstButton.setOnClickListener(::onNegativeBtnClick)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The broadcast goes out before the rated flag is written and saved.
        context?.sendLocalBroadcast("currency.salam.android.ACTION_SHOW_DISCOVERY ")

        Settings.isAppRated = true
        // Saved right after the flag is set, so the stored settings include it.
        Settings.save()
    }
}
