/*
 * Shows a video banner card. A tap logs an analytics event and opens YoutubeActivity with the
 * banner's url and title, using FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.mellavex.android.adapters.holders

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.briletec.ui.utils.showActivity
import com.briletec.utils.bundle
import com.mellavex.android.R
import com.mellavex.android.databinding.BannerItemBinding
import com.mellavex.android.model.banners.BannerModel
import com.mellavex.android.screens.YoutubeActivity
import com.mellavex.android.utils.Analytics

class VideoHolder(parent: ViewGroup)
    : BindingViewHolder<BannerItemBinding>(parent, R.layout.item_video) {

    init {
        binding.bannerCard.setOnClickListener(::onItemClick)
    }

    private fun onItemClick(view: View) {
        Analytics.logEvent("Main", "Video", "Play")

        // Both values come from the bound banner and are null if nothing has been bound yet; the
        // url is passed under the key "model".
        val bundle = bundle("model" to binding.banner?.url, "title" to binding.banner?.title)
        context.showActivity(YoutubeActivity::class, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    override fun update(item: Any) {
        super.update(item)
        binding.banner = item as BannerModel
        binding.executePendingBindings()
    }

}
