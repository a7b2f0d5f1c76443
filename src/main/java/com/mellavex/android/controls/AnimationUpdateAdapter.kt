/*
 * Adapts a Kotlin lambda into a ValueAnimator update listener, handing it the animator on each
 * frame.
 */
package com.mellavex.android.controls

import android.animation.ValueAnimator

class AnimationUpdateAdapter(private val listener: (ValueAnimator) -> Unit) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator?) = listener(animator!!)
}
