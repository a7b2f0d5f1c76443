/*
 * Swaps the vertical positions of two views in one animation, one growing and the other shrinking
 * on the way. start records each view's resting y the first time it runs. It then builds a
 * ValueAnimator with four named property holders, which update reads on each frame. When the
 * animation ends, both views snap back to their recorded resting y before onEnd runs.
 */
package com.mellavex.android.controls

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.util.SparseArray
import android.view.View
import com.briletec.utils.addCallbacks

class ViewSwapAnimator(
    private val one: View,
    private val two: View){

    private var animator: ValueAnimator? = null

    /**
     * Holds the resting y of each view, keyed by view id. An entry is written only when missing,
     * so later starts target the first recorded positions even if a view is mid-flight.
     */
    private var dirY = SparseArray<Float>()

    companion object {
        const val DURATION = 500L
        private const val ANIM_FORWARD = "forward"
        private const val ANIM_BACKWARD = "backward"

        private const val ANIM_FORWARD_SCALE = "forwardScale"
        private const val ANIM_BACKWARD_SCALE = "backwardScale"


    }

    private fun initPropertyValueHolders(): Array<PropertyValuesHolder> {
        // Example: with one resting at y=0 and two at y=100, forward runs 0→100 and backward runs
        // 100→0. The scales pass through 1.5 and 0.5 at the midpoint and return to 1.
        return arrayOf(
            PropertyValuesHolder.ofFloat(ANIM_FORWARD, one.y, dirY[two.id]),
            PropertyValuesHolder.ofFloat(ANIM_BACKWARD, two.y, dirY[one.id]),
            PropertyValuesHolder.ofFloat(ANIM_FORWARD_SCALE, 1f, 1.5f, 1f),
            PropertyValuesHolder.ofFloat(ANIM_BACKWARD_SCALE, 1f, 0.5f, 1f))
    }

    private fun update(animator: ValueAnimator){
        one.y = animator.getAnimatedValue(ANIM_FORWARD) as Float
        two.y = animator.getAnimatedValue(ANIM_BACKWARD) as Float

        one.scaleX = animator.getAnimatedValue(ANIM_FORWARD_SCALE) as Float
        one.scaleY = one.scaleX

        two.scaleX = animator.getAnimatedValue(ANIM_BACKWARD_SCALE) as Float
        two.scaleY = two.scaleX
    }

    fun start(onEnd: () -> Unit) {
        // The pivot sits at the left edge and vertical centre, so scaling stretches to the right
        // while staying centred on the moving y.
        one.pivotX = 0f
        one.pivotY = one.height / 2f

        two.pivotX = 0f
        two.pivotY = two.height / 2f

        if(dirY[one.id] == null){
            dirY.put(one.id, one.y)
        }

        if(dirY[two.id] == null){
            dirY.put(two.id, two.y)
        }

        // A running swap is cancelled, and the new one starts from the views' current y.
        animator?.cancel()
        animator = ValueAnimator.ofPropertyValuesHolder(*initPropertyValueHolders())
            .also {
                it.duration = DURATION
                it.addUpdateListener(::update)
                it.addCallbacks(onEnd = {
                    one.y = dirY[one.id]
                    two.y = dirY[two.id]
                    onEnd()
                })
            }
        animator?.start()
    }
}
