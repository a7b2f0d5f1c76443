package com.mellavex.android.more

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowSurfaceView

// The camera preview's surface, which Robolectric's SurfaceView lacks (its holder has no surface)
@Implements(SurfaceView::class)
class CameraSurfaceView : ShadowSurfaceView() {
    private val holder = object : FakeSurfaceHolder() {
        private val surface = Surface(SurfaceTexture(0))
        override fun getSurface(): Surface = surface
    }

    @Implementation
    override fun getHolder(): SurfaceHolder = holder
}
