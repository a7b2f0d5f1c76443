/*
 * Header for a ticket search that shows a SearchTicketsModel above a progress area with a looping
 * Lottie animation. The area's height moves between zero and air_progress_max_height. Full binds
 * set the height at once from isInProgress, while COLLAPSE and EXPAND payloads animate it over 400
 * ms. The drawable is created on show if none is playing, and it is dropped once the area has
 * collapsed.
 */
package com.mellavex.android.adapters.holders

import android.animation.ValueAnimator
import android.view.ViewGroup
import app.databinding.BindingViewHolder
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.briletec.ui.utils.dimen
import com.briletec.utils.addCallbacks
import com.mellavex.android.R
import com.mellavex.android.databinding.SearchTicketsItemBinding
import com.mellavex.android.model.flights.SearchTicketsModel
import com.mellavex.android.screens.ItemAction
import kotlin.jvm.internal.Ref

class TicketsHeaderHolder(parent: ViewGroup, val isInProgress: () -> Boolean)
    : BindingViewHolder<SearchTicketsItemBinding>(parent, R.layout.item_tickets_header) {

    /**
     * Applies each animated height to the progress area and skips frames that repeat the last
     * applied value, so requestLayout runs only on a real change.
     */
    private class AirProgressUpdateListener(
            private val lastValue: Ref.IntRef,
            private val holder: TicketsHeaderHolder,
            private val show: Boolean
    ) : ValueAnimator.AnimatorUpdateListener {

        override fun onAnimationUpdate(animator: ValueAnimator) {
            val value = animator.animatedValue as Int
            if (value == lastValue.element) return

            lastValue.element = value
            holder.binding.progressArea.layoutParams.height = value
            holder.binding.progressArea.requestLayout()
        }
    }

    private var progressAnimator: ValueAnimator? = null

    /**
     * True only while a LottieDrawable is set and playing, so a stopped or missing drawable counts
     * as hidden.
     */
    private val airProgressIsShown: Boolean
        get() = (binding.ivProgress.drawable as? LottieDrawable)?.isAnimating ?: false

    private fun changeProgressState(show: Boolean, animate: Boolean = true) {
        if (show && !airProgressIsShown) {
            startAirAnim()
        }

        val value = if (show) dimen(R.dimen.air_progress_max_height).toInt() else 0
        // Cancelling first keeps an earlier animator from writing heights after this new change.
        progressAnimator?.cancel()

        if (!animate) {
            binding.progressArea.layoutParams.height = value
            binding.progressArea.requestLayout()

            // Without animation the drawable is dropped at once on hide. With animation, removal
            // waits for the animator's end so the animation stays visible while the area shrinks.
            if (!show && airProgressIsShown) stopAirAnim()

            return
        }

        progressAnimator = ValueAnimator.ofInt(binding.progressArea.layoutParams.height, value).apply {
            duration = 400
            // Starting at -1 makes sure the first frame is always applied, since a height is never
            // negative.
            val lastValue = Ref.IntRef().apply { element = -1 }
            addUpdateListener(AirProgressUpdateListener(lastValue, this@TicketsHeaderHolder, show))
            if (!show) {
                addCallbacks(onEnd = { stopAirAnim() })
            }
        }
        progressAnimator?.start()
    }

    private fun startAirAnim() {
        val drawable = LottieDrawable().apply {
            enableMergePathsForKitKatAndAbove(true)
            // The composition is loaded from assets synchronously, on the calling thread, each
            // time the animation starts.
            setComposition(LottieCompositionFactory.fromAssetSync(context, "air_progress_anim.json").value)
            repeatMode = LottieDrawable.RESTART
            repeatCount = LottieDrawable.INFINITE
        }
        binding.ivProgress.setImageDrawable(drawable)
        drawable.start()
    }

    private fun stopAirAnim() {
        val drawable = (binding.ivProgress.drawable as? LottieDrawable)
        drawable?.stop()
        binding.ivProgress.setImageDrawable(null)
    }

    private fun updateAll(item: Any?) {
        binding.searchTickets = item as SearchTicketsModel
        binding.executePendingBindings()

        changeProgressState(isInProgress(), false)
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

        if (payloads.contains(ItemAction.COLLAPSE)) {
            changeProgressState(false)
        }

        if (payloads.contains(ItemAction.EXPAND)) {
            changeProgressState(true)
        }
    }

}
