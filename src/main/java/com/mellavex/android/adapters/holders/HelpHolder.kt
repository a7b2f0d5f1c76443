/*
 * Binds an expandable help item and animates its height and background colour between collapsed
 * and expanded. update measures both heights and snaps to the model's state. A click or an
 * EXPAND/COLLAPSE payload calls changeState, which takes the current height and colour as the
 * start, picks the end values and runs the animator; each animator frame then drives setState. A
 * click also flips model.expand and reports the model through onStateChanged.
 */
package com.mellavex.android.adapters.holders

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.databinding.BindingViewHolder
import com.briletec.ui.utils.color
import com.mellavex.android.R
import com.mellavex.android.databinding.HelpItemBinding
import com.mellavex.android.model.HelpModel
import com.mellavex.android.screens.ItemAction

class HelpHolder(parent: ViewGroup,
                 val onStateChanged: (HelpModel) -> Unit)
    : BindingViewHolder<HelpItemBinding>(parent, R.layout.item_help) {

    /**
     * Set by update from measurement; the start and end values are captured anew by each
     * changeState.
     */
    private var collapsedHeight: Int = 0
    private var expandedHeight: Int = 0
    private var startHeight: Int = 0
    private var endHeight: Int = 0
    private var startColor: Int = 0
    private var endColor: Int = 0

    private val background = ColorDrawable()
    private val colorEvaluator = ArgbEvaluator()
    private val animator = ValueAnimator.ofFloat(0f, 1f)
    /**
     * Last applied animator value; starting at -1 lets the first frame be applied, even when its
     * value is 0.
     */
    private var progress: Float = -1f

    private val dividerColor: Int
    private val whiteColor: Int

    init {
        binding.root.setOnClickListener(::onItemClick)
        animator.addUpdateListener(::onUpdate)
        binding.root.background = background

        dividerColor = color(R.color.divider)
        whiteColor = color(R.color.white)
    }

    private fun changeState(expand: Boolean, animate: Boolean = true) {
        // Starting from the current height and colour lets a change begun mid-animation continue
        // without a jump.
        startHeight = binding.root.layoutParams.height
        endHeight = if (expand) expandedHeight else collapsedHeight
        startColor = background.color
        endColor = if (expand) dividerColor else whiteColor

        if (animate) {
            val drawable = AnimatedVectorDrawableCompat.create(context, if (expand) R.drawable.ic_arrow_open else R.drawable.ic_arrow_close)
            binding.icon.setImageDrawable(drawable)
            drawable?.start()
            animator.start()
        } else {
            val drawable = VectorDrawableCompat.create(context.resources, if (expand) R.drawable.ic_help_icon_open else R.drawable.ic_help_icon_close, null)
            binding.icon.setImageDrawable(drawable)
            // Fraction 1 gives exactly endHeight and endColor, so whatever the start height held
            // does not matter.
            setState(1f)
        }
    }

    private fun onItemClick(view: View) {
        // With no model bound yet, the click is ignored.
        val model = binding.model ?: return
        model.expand = !model.expand
        changeState(model.expand)
        onStateChanged(model)
    }

    private fun onUpdate(animator: ValueAnimator) {
        val value = animator.animatedValue as Float
        // Skips repeated values so layout is not requested twice for the same frame.
        if (progress != value) {
            progress = value
            setState(value)
        }
    }

    // Interpolates background color and height between the start and end states
    private fun setState(fraction: Float) {
        background.color = colorEvaluator.evaluate(fraction, startColor, endColor) as Int
        // For example, with start 100, end 300 and fraction 0.25: 100*0.75 + 300*0.25 = 150.
        binding.root.layoutParams.height = (startHeight * (1f - fraction) + endHeight * fraction).toInt()
        // Changing layoutParams alone does not lay the view out again.
        binding.root.requestLayout()
    }

    override fun update(item: Any) {
        super.update(item)

        binding.model = item as HelpModel
        binding.executePendingBindings()
        // Height spec 0 is UNSPECIFIED, so the root measures at full screen width to its natural
        // height, which becomes the expanded height.
        binding.root.measure(View.MeasureSpec.makeMeasureSpec(context.resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY), 0)
        // Collapsed height covers only the question, expanded height the whole item
        val params = binding.tvQuestion.layoutParams as ViewGroup.MarginLayoutParams
        collapsedHeight = binding.tvQuestion.measuredHeight + params.topMargin + params.bottomMargin
        expandedHeight = binding.root.measuredHeight

        // Snaps without animation so a recycled holder shows the new item's state rather than the
        // previous one's.
        binding.model?.let {
            changeState(it.expand, false)
        }
    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        if (payloads.contains(ItemAction.EXPAND)) {
            changeState(true)
        }

        // Checked after EXPAND, so if both payloads arrive the collapse wins.
        if (payloads.contains(ItemAction.COLLAPSE)) {
            changeState(false)
        }
    }
}
