package com.mellavex.android.screens.chat

import android.animation.ValueAnimator
import android.view.ViewGroup

// Slides the scroll-to-the-end button in and out
internal class TranslateUpdateListener(
    private val animator: ValueAnimator,
    private val activity: ChatActivity
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val anchor = activity.binding.fabAnchor
        (anchor.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = animator.animatedValue as Int
            anchor.layoutParams = it
        }
    }
}
