/*
 * Binds a header row whose avatar, name and description fade in one after another. The animation
 * runs only while the model's wasAnimation flag is false, and its end callback sets that flag.
 * Later binds of the same model snap the views straight to their final state. The one animatorSet
 * field lets a recycled holder cancel the previous run before starting a new one.
 */
package com.mellavex.android.holders.transferhelper

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import app.databinding.BindingViewHolder
import com.briletec.utils.addCallbacks
import com.mellavex.android.R
import com.mellavex.android.databinding.ImageTextBinding
import com.mellavex.android.model.helper.TransferHelperHeaderModel

class TransferHelperHeaderHolder(
    parent: ViewGroup,
) : BindingViewHolder<ImageTextBinding>(parent, R.layout.item_helper_header) {

    /**
     * Holds the current run so that the next startAnimation call can cancel it.
     */
    private var animatorSet: AnimatorSet? = null

    private fun startAnimation() {
        // A recycled holder may still be animating for an earlier item, so that run is stopped
        // before the alphas are reset.
        animatorSet?.cancel()
        binding.ivAvatar.alpha = 0f
        binding.tvName.alpha = 0f
        binding.tvDescr.alpha = 0f
        // The avatar scales from 0.3 to 1 with overshoot, so it briefly grows past full size
        // before it settles.
        val animatorScale = ValueAnimator.ofFloat(0.3f, 1f).apply {
            duration = 600
            interpolator = OvershootInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.ivAvatar.scaleX = value
                binding.ivAvatar.scaleY = value
            }
        }
        val avatarAlphaAnimator = ObjectAnimator.ofFloat(binding.ivAvatar, "alpha", 0f, 1f).apply {
            duration = 600
        }
        val avatarSet = AnimatorSet().apply {
            playTogether(animatorScale, avatarAlphaAnimator)
        }
        val nameAlphaAnimator = ObjectAnimator.ofFloat(binding.tvName, "alpha", 0f, 1f).apply {
            duration = 200
        }
        val descrAlphaAnimator = ObjectAnimator.ofFloat(binding.tvDescr, "alpha", 0f, 1f).apply {
            duration = 200
        }
        // The steps run in order: avatar scale and fade together take 600 ms, then the name takes
        // 200 ms, then the description takes 200 ms, so the whole run lasts 1000 ms.
        animatorSet = AnimatorSet().apply {
            playSequentially(avatarSet, nameAlphaAnimator, descrAlphaAnimator)
        }
        // The callback reads the holder's item when the run ends, so the model bound at that
        // moment is the one that gets marked.
        animatorSet?.addCallbacks(
            onEnd = {
                (item as TransferHelperHeaderModel).wasAnimation = true
            }
        )
        animatorSet?.start()
    }

    /**
     * These are the values the animation ends on, so a recycled view that was left part-way
     * through the animation shows fully.
     */
    private fun toInitState() {
        binding.ivAvatar.alpha = 1f
        binding.tvName.alpha = 1f
        binding.tvDescr.alpha = 1f
        binding.ivAvatar.scaleX = 1f
        binding.ivAvatar.scaleY = 1f
    }

    override fun update(item: Any) {
        super.update(item)

        if (!(item as TransferHelperHeaderModel).wasAnimation) {
            startAnimation()
        } else {
            toInitState()
        }

    }

}
