/*
 * Shows a banner screen. The BannerModel passed in the intent's model extra is bound to the
 * layout, and the button closes the screen through back navigation. Moxy injects the
 * BannerPresenter, and the progress overrides only add view-state strategy tagging.
 */
package com.mellavex.android.screens.info

import android.os.Bundle
import com.briletec.mvp.ReplaceByTagStrategy
import com.briletec.ui.controls.LoaderMode
import com.briletec.utils.ActivityUtils
import com.mellavex.android.R
import com.mellavex.android.databinding.BannerBinding
import com.mellavex.android.model.banners.BannerModel
import com.mellavex.android.presenters.BannerPresenter
import com.mellavex.android.screens.ProtectedActivity
import com.mellavex.android.views.ProfileDetailsView
import moxy.presenter.InjectPresenter
import moxy.viewstate.strategy.StateStrategyType

class BannerActivity : ProtectedActivity<BannerBinding>(R.layout.activity_banner), ProfileDetailsView {

    @InjectPresenter
    lateinit var presenter: BannerPresenter

    override fun onCreate(inState: Bundle?) {
        super.onCreate(inState)

        binding.button.setOnClickListener { onBackPressed() }
        // A missing extra leaves banner null, while an object of another type fails the cast.
        binding.banner = ActivityUtils.getObject(intent, "model") as BannerModel?
    }

    /**
     * Both progress methods share this tag, so the view state tracks show and dismiss together.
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
