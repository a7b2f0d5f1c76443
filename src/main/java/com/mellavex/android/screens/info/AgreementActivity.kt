package com.mellavex.android.screens.info

import android.content.Intent
import android.os.Bundle
import com.briletec.ui.utils.showActivity
import com.mellavex.android.R
import com.mellavex.android.databinding.WebLayoutBinding
import com.mellavex.android.model.Settings
import com.mellavex.android.presenters.AgreementPresenter
import com.mellavex.android.screens.RegisterActivity
import com.mellavex.android.screens.ToolbarActivity
import com.mellavex.android.views.ProfileView
import moxy.presenter.InjectPresenter

// The user agreement, the legal information page: accepted once, before the registration.
class AgreementActivity : ToolbarActivity<WebLayoutBinding>(R.layout.activity_agreement), ProfileView {

    @InjectPresenter
    lateinit var presenter: AgreementPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbar?.title = getString(R.string.agreement)
        binding.webView.loadUrl(getString(R.string.legal_info_url))
        binding.button.setOnClickListener {
            Settings.agreementAccepted = true
            Settings.save()
            showActivity<RegisterActivity>(flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }
}
