/*
 * Passes each camera preview frame's bytes and the camera to the wrapped lambda.
 */
package com.mellavex.android.screens

import android.hardware.Camera

internal class PreviewFrameCallback(private val callback: (ByteArray, Camera) -> Unit) : Camera.PreviewCallback {
    override fun onPreviewFrame(data: ByteArray, camera: Camera) {
        callback.invoke(data, camera)
    }
}
