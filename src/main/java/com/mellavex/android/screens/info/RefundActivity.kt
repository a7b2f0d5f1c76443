/*
 * Shows the refund screen and acts as SupportView2. Its button records a RefundClick analytics
 * event and asks the Moxy-injected RefundPresenter to open the support chat. The progress
 * overrides exist only to carry the tag strategy.
 */
package com.mellavex.android.screens.info

import android.os.Bundle
import com.briletec.ui.controls.LoaderMode
import com.briletec.mvp.ReplaceByTagStrategy
import com.mellavex.android.databinding.AppBarButtonBinding
import com.mellavex.android.presenters.RefundPresenter
import com.mellavex.android.screens.ProtectedActivity
import com.mellavex.android.utils.Analytics
import com.mellavex.android.views.SupportView2
import moxy.presenter.InjectPresenter
import moxy.viewstate.strategy.StateStrategyType
import com.mellavex.android.R

class RefundActivity : ProtectedActivity<AppBarButtonBinding>(R.layout.activity_refund), SupportView2 {

    @InjectPresenter
    lateinit var presenter: RefundPresenter

    override fun onCreate(inState: Bundle?) {
        super.onCreate(inState)

        binding.button.setOnClickListener {
            // The event is logged before the presenter call, so it is recorded even if opening the
            // chat fails.
            Analytics.logEvent("Tab", "Main", "RefundClick")
            presenter.openSupportChat()
        }
    }

    /**
     * Both methods use the same tag, which groups them in the view state.
     */
    @StateStrategyType(value = ReplaceByTagStrategy::class, tag = "TAG_PROGRESS")
    override fun dismissProgress() {
        super.dismissProgress()
    }

    @StateStrategyType(value = ReplaceByTagStrategy::class, tag = "TAG_PROGRESS")
    override fun showProgress(mode: LoaderMode) {
        super.showProgress(mode)
    }
}
