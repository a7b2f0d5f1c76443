/*
 * Hosts a ViewPager carousel of banners that advances on its own. update copies the list of a
 * BannersModel into the adapter, and onAttach starts a coroutine in the caller's scope that waits
 * five seconds and then moves one page on. A page change reported by the listener restarts that
 * timer, and onDetach cancels it. scrollJob holds the one timer that may be pending.
 */
package com.mellavex.android.adapters.holders

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import app.databinding.BindingViewHolder
import com.briletec.ui.utils.dpToPx
import com.briletec.utils.launchUI
import com.mellavex.android.R
import com.mellavex.android.adapters.BannerViewPagerAdapter
import com.mellavex.android.databinding.PagerIndicatorBinding
import com.mellavex.android.model.banners.BannersModel
import com.mellavex.android.screens.ItemAction
import com.mellavex.android.utils.addOnPageChangeListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class AdvicesHolder(
    parent: ViewGroup,
    private val parentScope: CoroutineScope
) : BindingViewHolder<PagerIndicatorBinding>(parent, R.layout.item_advices) {

    private val adapter: BannerViewPagerAdapter =
        BannerViewPagerAdapter(context, mutableListOf())
    private var scrollJob: Job? = null

    init {
        binding.viewpager.adapter = adapter
        binding.viewpager.offscreenPageLimit = 3
        // The listener goes through onAttach, which cancels the pending scroll before starting a
        // new one. So the five-second pause counts anew after each page change it reports, whether
        // manual or automatic.
        binding.viewpager.addOnPageChangeListener({ onAttach() }, null)
        binding.viewpager.setPageTransformer(true, CarouselPageTransformer)
        // the pages lie 8 dp further apart than the transformer shifts them in, so none covers the one shown
        binding.viewpager.pageMargin = dpToPx(53f)
    }

    // Moves to the next page after a pause, wrapping around to the first one
    private fun postScroll() = parentScope.launchUI {
        delay(5000)
        // With four pages, item 3 wraps to 0, and any other item moves to the next one.
        binding.viewpager.setCurrentItem(
            if (binding.viewpager.currentItem == adapter.count - 1) 0 else binding.viewpager.currentItem + 1,
            true
        )
    }

    private object CarouselPageTransformer : ViewPager.PageTransformer {
        override fun transformPage(view: View, position: Float) {
            // Position is clamped to 0..1. So position 0.5 shifts a page 22.5 dp toward the
            // centre, while positions 1 and 2 both shift it the full 45 dp.
            val absPosition = Math.max(Math.min(Math.abs(position), 1f), 0f)
            view.translationX = -Math.signum(position) * absPosition * dpToPx(45f)
        }
    }

    private fun updateAll(item: Any) {
        (item as? BannersModel)?.let {
            adapter.items.clear()
            adapter.items.addAll(it.data)
            adapter.notifyDataSetChanged()
            // An empty banner list hides the pager, and items of any other type are ignored.
            binding.viewpager.isVisible = !adapter.items.isEmpty()
        }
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
        if (payloads.contains(ItemAction.UPDATE)) updateAll(item)
    }
}
