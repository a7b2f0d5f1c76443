/*
 * Binds one helper answer row and, the first time a model is shown, plays a reveal animation
 * instead of a plain bind. The message widens from zero to its measured width while fading in,
 * then its text tint fades from transparent to white, then the edit button scales up if editing is
 * allowed. The model's wasAnimation flag is set as the animation starts, so later binds go
 * straight to updateAll, which puts every view into the finished state. The animation is built
 * inside a coroutine on the activity's lifecycleScope, and that job is cancelled in onDetach.
 */
package com.mellavex.android.holders.transferhelper

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.databinding.BindingViewHolder
import com.briletec.ui.utils.color
import com.briletec.utils.addCallbacks
import com.briletec.utils.asActivity
import com.briletec.utils.launchHere
import com.mellavex.android.R
import com.mellavex.android.databinding.HelperAnswerBinding
import com.mellavex.android.model.helper.HelperAnswerModel
import com.mellavex.android.model.helper.ScriptTypeProvider
import com.mellavex.android.screens.ItemAction
import kotlinx.coroutines.Job

class HelperAnswerHolder(parent: ViewGroup, private val onEditClick: (ScriptTypeProvider) -> Unit) :
    BindingViewHolder<HelperAnswerBinding>(parent, R.layout.item_helper_answer) {

    /**
     * One evaluator, reused on every tint frame to blend transparent white into opaque white.
     */
    private val argbEvaluator = ArgbEvaluator()
    private var animatorSet: AnimatorSet? = null
    /**
     * Job of the coroutine that builds and starts the animation, kept so onDetach can cancel it.
     */
    private var animationJob: Job? = null


    init {
        binding.btnEdit.setOnClickListener {
            // The item is read when the click happens, so after a rebind the callback gets the
            // current model.
            onEditClick(item as HelperAnswerModel)
        }
    }

    override fun update(item: Any) {
        super.update(item)
        val answerModel = item as HelperAnswerModel
        // A model not yet animated gets the reveal; pending bindings are flushed first so they
        // cannot overwrite the start state the animation sets.
        if (!answerModel.wasAnimation) {
            binding.executePendingBindings()
            animationJob = playAnimation()
            return
        }
        updateAll(item)
    }

    override fun update(item: Any, payloads: List<Any>) {
        super.update(item, payloads)
        // Only an UPDATE payload refreshes the views; any other payload leaves them unchanged.
        if (payloads.contains(ItemAction.UPDATE)) {
            updateAll(item)
        }
    }

    private fun playAnimation() = context.asActivity()?.lifecycleScope?.launchHere {
        val item = item as HelperAnswerModel
        // Marked before any animator starts, so a rebind during the animation takes the updateAll
        // path instead of replaying it.
        item.wasAnimation = true

        binding.tvMessage.text = item.text

        // Measures at exact screen width with an unspecified height (spec 0), so the message's
        // natural size is known before layout and can serve as the width target.
        binding.root.measure(
            View.MeasureSpec.makeMeasureSpec(
                context.resources.displayMetrics.widthPixels,
                View.MeasureSpec.EXACTLY
            ), 0
        )

        binding.btnEdit.scaleX = 0f
        binding.btnEdit.scaleY = 0f
        binding.tvMessage.alpha = 0f
        // Fully transparent white, faded in to opaque white by the tint animation
        binding.tvMessage.setTextColor(0x00FFFFFF)

        // Height is pinned to the final measured value while the width grows from 0, so the row
        // keeps its height during the reveal.
        val maxHeight = binding.tvMessage.measuredHeight
        val animWidth = ValueAnimator.ofInt(0, binding.tvMessage.measuredWidth)
        animWidth.apply {
            addUpdateListener {
                binding.tvMessage.layoutParams.width = it.animatedValue as Int
                binding.tvMessage.layoutParams.height = maxHeight
                binding.tvMessage.requestLayout()
            }
            // Back to MATCH_PARENT and WRAP_CONTENT, so the row is not left at fixed pixel sizes.
            addCallbacks(onEnd = {
                binding.tvMessage.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.tvMessage.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.tvMessage.requestLayout()
            })
            duration = 300
        }

        // Alpha runs 100 ms beside the 300 ms width change, so the message is opaque within the
        // first third.
        val animAlpha = ValueAnimator.ofFloat(binding.tvMessage.alpha, 1f)
        animAlpha.apply {
            addUpdateListener { binding.tvMessage.alpha = it.animatedValue as Float }
            duration = 100
        }
        val animWidthAlphaSet = AnimatorSet()
        animWidthAlphaSet.playTogether(animWidth, animAlpha)

        val animTint = ValueAnimator.ofFloat(0f, 1f)
        animTint.apply {
            addUpdateListener {
                val fraction = it.animatedValue as Float
                // The alpha channel goes from 0x00 to 0xFF; at fraction 0.5 the text is white at
                // about half opacity.
                val result = argbEvaluator.evaluate(fraction, 0x00FFFFFF, Color.WHITE)
                binding.tvMessage.setTextColor(result as Int)
            }
            duration = 200
        }

        var animEditBtn: ValueAnimator? = null
        if (item.editEnable) {
            animEditBtn = ValueAnimator.ofFloat(binding.btnEdit.scaleX, 1f)
            animEditBtn.apply {
                addUpdateListener {
                    binding.btnEdit.scaleX = it.animatedValue as Float
                    binding.btnEdit.scaleY = binding.btnEdit.scaleX
                }
                duration = 200
                // Re-reads the holder's current item when the animation ends, since the holder may
                // have been rebound to another model.
                addCallbacks(onEnd = {
                    binding.btnEdit.isEnabled = (this@HelperAnswerHolder.item as HelperAnswerModel).editEnable
                })
            }
        }

        // Timeline: 200 ms delay, width and alpha 300 ms, tint 200 ms, then button 200 ms, so 700
        // ms in all, or 900 ms with the button.
        animatorSet = AnimatorSet()
        if (animEditBtn != null)
            animatorSet?.playSequentially(animWidthAlphaSet, animTint, animEditBtn)
        else animatorSet?.playSequentially(animWidthAlphaSet, animTint)
        animatorSet?.startDelay = 200
        animatorSet?.start()
    }

    /**
     * Sets every property the animation touches to its final value, so a reused holder shows no
     * leftover animation state.
     */
    private fun updateAll(item: Any) {
        val helperModel = item as HelperAnswerModel
        binding.model = helperModel
        binding.btnEdit.apply {
            isEnabled = helperModel.editEnable
            scaleX = if (helperModel.editEnable) 1f else 0f
            scaleY = if (helperModel.editEnable) 1f else 0f
        }
        binding.executePendingBindings()

        binding.tvMessage.alpha = 1f
        binding.tvMessage.setTextColor(color(R.color.white))

        binding.tvMessage.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding.tvMessage.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.tvMessage.requestLayout()
    }

    override fun onDetach() {
        super.onDetach()
        animationJob?.cancel()
    }
}
