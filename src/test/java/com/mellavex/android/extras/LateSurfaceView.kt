package com.mellavex.android.extras

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowSurfaceView

// The camera preview's surface as a device gives it: not there while the screen is created, then created
// (its holder's callbacks told) once the screen is laid out. Robolectric's SurfaceView holder has no surface.
@Implements(SurfaceView::class)
class LateSurfaceView : ShadowSurfaceView() {
    private var current = Surface(SurfaceTexture(0)).apply { release() }
    private val holder = object : FakeSurfaceHolder() {
        override fun getSurface(): Surface = current
    }

    @Implementation
    override fun getHolder(): SurfaceHolder = holder

    fun create() {
        current = Surface(SurfaceTexture(0))
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
    }
}
