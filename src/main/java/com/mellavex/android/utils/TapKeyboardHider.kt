/*
 * Hides the soft keyboard when the user taps once or drags vertically more than 300 pixels from
 * where the touch went down, unless the shared isGlobalLock flag is set. The activity must pass
 * each of its touch events to onTouch.
 */
package com.mellavex.android.utils

import android.app.Activity
import android.view.GestureDetector
import android.view.MotionEvent
import com.briletec.ui.utils.hideKeyboard

class TapKeyboardHider(private val activity: Activity) {
    private val gestureDetector: GestureDetector = GestureDetector(activity, gestureCallback(singleTapUpCallback = this::onSingleTapUp))
    private fun onSingleTapUp(event: MotionEvent?): Boolean {
        if(!isGlobalLock)
            activity.hideKeyboard()
        return true
    }

    private var lastTouchY = 0f
    private var swiping: Boolean = false

    fun onTouch(event: MotionEvent?) {
        if(activity.isFinishing) return
        if (!isGlobalLock) gestureDetector.onTouchEvent(event)
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = event.rawY
                swiping = true
            }
            MotionEvent.ACTION_MOVE -> {
                // rawY is in screen coordinates. With a down at 500 and a move to 820, the
                // distance of 320 exceeds 300, and clearing swiping hides the keyboard only once
                // per gesture.
                if (swiping && Math.abs(event.rawY - lastTouchY) > 300) {
                    if(!isGlobalLock)
                        activity.hideKeyboard()
                    swiping = false
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> swiping = false
        }
    }

    companion object {
        var isGlobalLock = false;
    }
}
