/*
 * Shows the update-required screen: the action button hands off to AppHelper.openApp with this
 * activity, and the header's start icon asks the injected presenter to open the support chat.
 */
package com.mellavex.android.screens.block

import android.os.Bundle
import com.briletec.utils.AppHelper
import com.mellavex.android.R
import com.mellavex.android.databinding.ConfirmHeaderBinding
import com.mellavex.android.presenters.UpdatePresenter
import com.mellavex.android.screens.ProtectedActivity
import com.mellavex.android.views.UpdateScreenView
import moxy.presenter.InjectPresenter

class UpdateActivity : ProtectedActivity<ConfirmHeaderBinding>(R.layout.activity_update), UpdateScreenView {

    @InjectPresenter
    lateinit var presenter: UpdatePresenter

    override fun onCreate(inState: Bundle?) {
        super.onCreate(inState)

        binding.actionButton.setOnClickListener {
            AppHelper.openApp(this)
        }
        // Passes true, just as the technical-works screen does, to the presenter's support-chat
        // request.
        binding.startIcon.setOnClickListener {
            presenter.openSupportChat(true)
        }
    }
}
