/*
 * Adapts a Kotlin lambda to ValueAnimator.AnimatorUpdateListener, passing each frame's animator
 * straight through.
 */
package com.mellavex.android.controls

import android.animation.ValueAnimator

class FunctionAnimatorUpdateListener(private val listener: (ValueAnimator) -> Unit):
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        listener(animator)
    }

}
