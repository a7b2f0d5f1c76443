package com.mellavex.android.screens.transfers

import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Flips the step view half a turn, swaps its text (the step number, or a check mark
 * for steps already passed) and flips it back.
 */
class AnimateRotateCoroutine(private val viewNumber: Int, private val currentNumber: Int, private val view: TextView) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val needBeTag = when {
            viewNumber < currentNumber -> "\u2713"
            else -> viewNumber.toString()
        }

        // The tag records what the view already shows, so a repeated call for the same state skips
        // the flip.
        if (view.tag == needBeTag) {
            return
        }

        view.tag = needBeTag
        view.rotationY = 0f
        val rotateUp = ObjectAnimator.ofFloat(view, "rotationY", view.rotationY, 90f)
        rotateUp.interpolator = LinearInterpolator()
        rotateUp.duration = 100
        rotateUp.start()

        // The 140 ms wait outlasts the 100 ms half-turn, so the text changes while the view is
        // edge-on at 90 degrees and the swap cannot be seen.
        delay(140)
        view.text = needBeTag
        // Finishing from 270 to 360 keeps the face front-on, so the new text is never shown
        // mirrored.
        view.rotationY = 270f
        val rotateDown = ObjectAnimator.ofFloat(view, "rotationY", view.rotationY, 360f)
        rotateDown.interpolator = LinearInterpolator()
        rotateDown.duration = 100
        rotateDown.start()
    }
}
