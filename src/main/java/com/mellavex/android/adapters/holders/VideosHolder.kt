/*
 * Shows a pager of video banners, with the current page's title and description below it and a
 * share button, and advances the pager automatically while attached. Data from update, or from an
 * UPDATE payload, replaces the adapter's pages and hides the item when there are none. Each page
 * change calls onAttach, which cancels the pending job and starts a new five-second postScroll.
 * Every page, whether swiped to or reached by auto-scroll, therefore gets a fresh delay before the
 * next advance.
 */
package com.mellavex.android.adapters.holders

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.viewpager.widget.ViewPager
import app.databinding.BindingViewHolder
import com.briletec.ui.utils.dpToPx
import com.briletec.ui.utils.string
import com.briletec.utils.AppHelper
import com.briletec.utils.launchUI
import com.mellavex.android.R
import com.mellavex.android.adapters.BannerPagerAdapter
import com.mellavex.android.databinding.PagerBinding
import com.mellavex.android.model.banners.VideosModel
import com.mellavex.android.screens.ItemAction
import com.mellavex.android.utils.Analytics
import com.mellavex.android.utils.addOnPageChangeListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import java.lang.Math.signum
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class VideosHolder(parent: ViewGroup, private val parentScope: CoroutineScope) : BindingViewHolder<PagerBinding>(parent, R.layout.item_videos) {

    private val adapter: BannerPagerAdapter
    /**
     * At most one auto-scroll is pending; it is cancelled before a new one starts and on detach.
     */
    private var scrollJob: Job? = null

    init {
        adapter = BannerPagerAdapter(context, ArrayList())
        binding.viewpager.adapter = adapter
        // Keeps up to three pages on each side of the current one created.
        binding.viewpager.offscreenPageLimit = 3
        binding.viewpager.addOnPageChangeListener(::onPageChanged, null)
        binding.viewpager.setPageTransformer(true, TranslatePageTransformer)
        // the pages lie 8 dp further apart than the transformer shifts them in, so none covers the one shown
        binding.viewpager.pageMargin = dpToPx(68f)
        binding.submitButton.setOnClickListener(::onShareClick)
    }

    private object TranslatePageTransformer : ViewPager.PageTransformer {
        override fun transformPage(view: View, position: Float) {
            // The shift grows with distance up to one page and points toward the centre: position
            // 0.5 gives -30 dp, and position -2 is clamped to 1 and gives +60 dp.
            view.translationX = dpToPx(60f) * max(min(abs(position), 1f), 0f) * -signum(position)
        }
    }

    private fun onPageChanged(position: Int) {
        // Restarts the auto-scroll delay for the newly shown page.
        onAttach()
        val model = item as? VideosModel
        binding.tvName.text = model?.data?.getOrNull(position)?.title
        binding.tvDescr.text = model?.data?.getOrNull(position)?.text
    }

    private fun onShareClick(view: View) {
        Analytics.logEvent("Main", "Video", "Share")
        (item as? VideosModel)?.data?.getOrNull(binding.viewpager.currentItem)?.url?.let {
            AppHelper.instance.share(context, null, it, string(R.string.share))
        }
    }

    // Moves to the next page after a delay, wrapping around to the first one
    private fun postScroll() = parentScope.launchUI {
        delay(5000)
        if (binding.viewpager.currentItem == adapter.count - 1) {
            binding.viewpager.setCurrentItem(0, true)
        } else {
            binding.viewpager.setCurrentItem(binding.viewpager.currentItem + 1, true)
        }
    }

    private fun updateAll(value: Any?) {
        // Items that are not a VideosModel leave the pager unchanged.
        val model = value as? VideosModel ?: return
        adapter.items.clear()
        adapter.items.addAll(model.data)
        adapter.notifyDataSetChanged()
        binding.root.isGone = adapter.items.isEmpty()
        // Refreshes the texts for the current page and restarts the timer.
        onPageChanged(binding.viewpager.currentItem)
    }

    override fun onAttach() {
        super.onAttach()
        scrollJob?.cancel()
        scrollJob = postScroll()
    }

    override fun onDetach() {
        super.onDetach()
        scrollJob?.cancel()
    }

    override fun update(item: Any) {
        super.update(item)
        updateAll(item)
    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        if (payloads.contains(ItemAction.UPDATE)) {
            updateAll(item)
        }
    }
}
