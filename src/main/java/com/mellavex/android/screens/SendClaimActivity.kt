package com.mellavex.android.screens

import android.os.Bundle
import com.briletec.ui.utils.hideKeyboard
import com.briletec.ui.utils.showActivity
import com.mellavex.android.R
import com.mellavex.android.databinding.ClaimFormBindingBase
import com.mellavex.android.presenters.SendClaimPresenter
import com.mellavex.android.screens.results.ClaimSentSuccessActivity
import com.mellavex.android.views.SendClaimView
import moxy.presenter.InjectPresenter

// The user writes a complaint and sends it; once the server has it, the success screen follows
class SendClaimActivity : ToolbarActivity<ClaimFormBindingBase>(R.layout.activity_send_claim), SendClaimView {

    @InjectPresenter
    lateinit var presenter: SendClaimPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnSend.setOnClickListener {
            hideKeyboard()
            presenter.sendClaim(binding.etMessage.text?.toString().orEmpty())
        }
    }

    override fun showSuccess() {
        showActivity(ClaimSentSuccessActivity::class)
        finish()
    }
}
