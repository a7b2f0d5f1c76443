/*
 * Shows the claim-sent result screen with a presenter that Moxy injects, and its action button
 * closes the screen.
 */
package com.mellavex.android.screens.results

import android.os.Bundle
import com.mellavex.android.R
import com.mellavex.android.databinding.AppBarBinding2
import com.mellavex.android.presenters.ClaimSentSuccessPresenter
import com.mellavex.android.screens.ProtectedActivity
import com.mellavex.android.views.SupportChatView4
import moxy.presenter.InjectPresenter

class ClaimSentSuccessActivity : ProtectedActivity<AppBarBinding2>(R.layout.activity_claim_sent_success), SupportChatView4 {

    @InjectPresenter
    lateinit var presenter: ClaimSentSuccessPresenter

    override fun onCreate(inState: Bundle?) {
        super.onCreate(inState)
        // No result is set before finishing, so the screen is simply removed.
        binding.actionButton.setOnClickListener {
            finish()
        }
    }
}
