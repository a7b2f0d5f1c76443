package com.mellavex.android.screens.chat

import android.animation.ValueAnimator
import android.view.ViewGroup

// Moves the message input down out of sight while the message actions are shown, and back
internal class BottomContainerUpdateListener(
    private val animator: ValueAnimator,
    private val activity: ChatActivity
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val anchor = activity.binding.messageAnchor
        (anchor.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = animator.animatedValue as Int
            anchor.layoutParams = it
        }
    }
}
