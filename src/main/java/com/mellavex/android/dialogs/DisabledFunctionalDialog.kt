/*
 * Shows a near full-screen dialog whose background image is sized from the display metrics and
 * whose single button closes it.
 */
package com.mellavex.android.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.briletec.ui.utils.dpToPx
import com.mellavex.android.R
import com.mellavex.android.databinding.ImageButtonsBinding
import com.mellavex.android.presenters.DisabledFunctionalPresenter
import com.mellavex.android.views.DisabledFunctionalView
import moxy.MvpAppCompatDialogFragment
import moxy.presenter.InjectPresenter

class DisabledFunctionalDialog : MvpAppCompatDialogFragment(), DisabledFunctionalView {

    @InjectPresenter
    lateinit var presenter: DisabledFunctionalPresenter

    private lateinit var binding: ImageButtonsBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity!!, R.style.Dialog)
        // The window is made to match the screen in both directions, so the view sized below has
        // room for its full width and height.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_disabled_functional,
            null,
            false
        )

        // Fill the screen minus a 16dp margin on each side
        binding.ivBackground.layoutParams.width = resources.displayMetrics.widthPixels - dpToPx(16f) * 2
        // For example, if dpToPx(16f) gives 44 pixels, a 2400-pixel-tall display yields a height
        // of 2400 - 88 = 2312.
        binding.ivBackground.layoutParams.height = resources.displayMetrics.heightPixels - dpToPx(16f) * 2

        dialog.setContentView(binding.root)

        binding.primaryButton.setOnClickListener {
            // Allowing state loss lets the dismiss go through even after the fragment's state has
            // been saved, where a plain dismiss would throw.
            dismissAllowingStateLoss()
        }

        return dialog
    }

}
