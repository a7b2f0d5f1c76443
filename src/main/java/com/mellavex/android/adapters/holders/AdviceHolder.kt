/*
 * Shows one banner card. Binding a BannerModel fills the card, resets the title and description
 * text to grey, then loads the banner image. The image's success callback recolours both texts
 * from a Palette built from that image. Tapping the card opens the banner's url in WebViewActivity
 * and then logs an analytics event.
 */
package com.mellavex.android.adapters.holders

import android.content.Intent
import android.graphics.Bitmap
import android.view.ViewGroup
import androidx.palette.graphics.Palette
import app.databinding.BindingViewHolder
import app.error.Request
import app.error.Response
import app.image.setImage
import com.briletec.ui.utils.color
import com.briletec.ui.utils.showActivity
import com.briletec.ui.utils.string
import com.briletec.utils.bundle
import com.mellavex.android.R
import com.mellavex.android.databinding.AdviceBinding
import com.mellavex.android.model.banners.BannerModel
import com.mellavex.android.screens.info.WebViewActivity
import com.mellavex.android.utils.Analytics
import com.mellavex.android.utils.float
import com.mellavex.android.utils.requestCallback

class AdviceHolder(parent: ViewGroup) :
    BindingViewHolder<AdviceBinding>(parent, R.layout.item_advice) {

    init {
        // The model is read at tap time. If no model is bound, or the bound model has no url,
        // nothing opens and nothing is logged.
        binding.card.setOnClickListener {
            binding.model?.let {
                val link = it.url ?: return@let
                this@AdviceHolder.context.showActivity(
                    WebViewActivity::class,
                    bundle("model" to link, "title" to string(R.string.app_name)),
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                Analytics.logEvent("Tab", "Main", "BannerClick")
            }
        }
    }

    // Tints the texts with the dominant colours of the loaded banner image
    private fun onSuccess(request: Request?, response: Response<out Any>) {
        (response.data as? Bitmap)?.let {
            // Only the part of the bitmap to the right of this fraction of its width is sampled.
            // For example, a factor of 0.25 on a 400 px wide bitmap gives the region from x = 100
            // to 400 over the full height.
            val offset = float(R.dimen.carousel_offset)
            val palette = Palette.from(it).setRegion(
                (it.width * offset).toInt(), 0, it.width, it.height
            ).generate()
            binding.tvTitle.setTextColor(
                palette.dominantSwatch?.titleTextColor ?: binding.tvTitle.currentTextColor
            )
            binding.tvDescr.setTextColor(
                palette.dominantSwatch?.bodyTextColor ?: binding.tvDescr.currentTextColor
            )
        }
    }

    override fun update(item: Any) {
        super.update(item)
        val model = item as BannerModel
        binding.model = model
        binding.executePendingBindings()
        // The grey defaults are set before each image load, so a reused card does not keep the
        // previous banner's tint. They also stay in place when the palette finds no dominant
        // swatch.
        binding.tvTitle.setTextColor(color(R.color.gray5))
        binding.tvDescr.setTextColor(color(R.color.gray4))
        binding.ivImage.setImage(model.imageUrl ?: "", requestCallback(successCallback = ::onSuccess))
    }
}
