package com.mellavex.android.screens.chat

import android.animation.ValueAnimator

// Sizes the toolbar's message actions as they pop up or hide: copy always, reply for a sent message,
// resend and delete for one that failed
internal class ToolbarPopupUpdateListener(
    private val animator: ValueAnimator,
    private val activity: ChatActivity,
    private val wasSend: Boolean
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val size = animator.animatedValue as Int
        with(activity.binding) {
            listOf(ivActionCopy to true, micIcon to wasSend, cameraIcon to !wasSend, emojiIcon to !wasSend)
                .forEach { (icon, shown) ->
                    icon.layoutParams = icon.layoutParams.apply {
                        width = if (shown) size else 0
                        height = if (shown) size else 0
                    }
                }
        }
    }
}
