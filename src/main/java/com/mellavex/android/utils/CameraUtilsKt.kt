/*
 * Adjusts a legacy android.hardware.Camera. Each helper reads parameters, changes one setting
 * (focus mode or preview size) and assigns the parameters back so the change applies.
 */
package com.mellavex.android.utils

import android.hardware.Camera
import kotlin.math.abs

/**
 * Prefers continuous-picture, then continuous-video, but only when AUTO is also supported. Without
 * AUTO it takes the first supported mode, otherwise AUTO.
 */
fun Camera.enableAutoFocus(){
    val params = parameters
    val modes = params.supportedFocusModes
    var focusMode = Camera.Parameters.FOCUS_MODE_AUTO
    when {
        modes.contains(Camera.Parameters.FOCUS_MODE_AUTO) &&
                modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) ->
            focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
        modes.contains(Camera.Parameters.FOCUS_MODE_AUTO) &&
                modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO) ->
            focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
        !modes.contains(Camera.Parameters.FOCUS_MODE_AUTO) ->
            focusMode = modes[0]
        else -> {}
    }
    params.focusMode = focusMode
    parameters = params
}

/**
 * needed is height/width, compared with sensor width/height. sizes[0] is the start even under 800
 * wide, and later sizes under 800 are skipped. A candidate wins if it is closer, or within 0.1 and
 * wider. Example: 1080x1920 needs 1.778, so 1920x1080 replaces 1280x720.
 */
fun Camera.setPreviewSize(reqWidth: Int, reqHeight: Int) {
    val params = parameters
    val size = params.run {
        val sizes = supportedPreviewSizes
        var selected = sizes[0]
        var selectedRatio = selected.width.toFloat() / selected.height
        val needed = reqHeight.toFloat() / reqWidth

        for(i in 1 until sizes.size){
            val next = sizes[i]
            if(next.width < 800) continue
            val nextRatio = next.width.toFloat() / next.height
            val nextDiff = abs(nextRatio - needed)
            val selectedDiff = abs(selectedRatio - needed)
            if (abs(nextDiff - selectedDiff) < 0.1f && next.width > selected.width || nextDiff < selectedDiff) {
                selected = next
                selectedRatio = nextRatio
            }
        }
        selected
    }
    parameters = params.apply { setPreviewSize(size.width, size.height) }
}
