/*
 * Shows a dialog whose action button opens the system security settings screen and then closes the
 * dialog.
 */
package com.mellavex.android.dialogs

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.mellavex.android.R
import com.mellavex.android.databinding.ActionTextBinding
import com.mellavex.android.presenters.FingerprintWarningPresenter
import com.mellavex.android.views.AccountSettingsView
import moxy.MvpAppCompatDialogFragment
import moxy.presenter.InjectPresenter

class FingerprintWarningDialog : MvpAppCompatDialogFragment(), AccountSettingsView {

    @InjectPresenter
    lateinit var presenter: FingerprintWarningPresenter

    private lateinit var binding: ActionTextBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the fragment is not attached to an activity when the dialog is
        // built.
        val dialog = Dialog(activity!!, R.style.Dialog)

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_fingerprint_warning, null, false)
        dialog.setContentView(binding.root)

        binding.actionButton.setOnClickListener { onSettingsClick(it) }

        return dialog
    }

    private fun onSettingsClick(view: View) {
        val intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
        startActivity(intent)

        // The settings screen has already been started, so the fragment's state may be saved by
        // now; allowing state loss keeps the dismiss from throwing.
        dismissAllowingStateLoss()
    }

}
