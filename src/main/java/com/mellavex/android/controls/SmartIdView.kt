package com.mellavex.android.controls

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.hardware.Camera
import android.util.AttributeSet
import android.view.SurfaceView
import android.view.View
import androidx.core.content.ContextCompat
import biz.garretec.smartid.swig.RecognitionResult
import com.mellavex.android.R

/**
 * Frame over the camera preview where the document is to be held. It is fitted to the part of the
 * view the preview takes and turns to the accent colour once the recognition has its final result.
 */
@Suppress("DEPRECATION")
class SmartIdView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f * density
        color = Color.WHITE
    }
    private val frame = RectF()
    private var scale = 1f
    private var previewWidth = 0f
    private var previewHeight = 0f

    /** Fits the frame to the preview of [size] shown in [surface] (the preview is turned upright). */
    fun computeScale(size: Camera.Size, surface: SurfaceView) {
        if (surface.width == 0 || surface.height == 0) return
        // The camera's landscape size is shown in portrait
        previewWidth = size.height.toFloat()
        previewHeight = size.width.toFloat()
        val newScale = minOf(surface.width / previewWidth, surface.height / previewHeight)
        if (newScale != scale) {
            scale = newScale
            invalidate()
        }
    }

    fun showResult(doc: RecognitionResult?) {
        framePaint.color = if (doc?.IsTerminal() == true) ContextCompat.getColor(context, R.color.accent) else Color.WHITE
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val shownWidth = if (previewWidth > 0) previewWidth * scale else width.toFloat()
        val shownHeight = if (previewHeight > 0) previewHeight * scale else height.toFloat()
        // An ID card is 85.6 by 54 mm
        val frameWidth = minOf(shownWidth, width.toFloat()) - 32f * density
        val frameHeight = frameWidth * 54f / 85.6f
        val centerX = width / 2f
        val centerY = minOf(shownHeight, height.toFloat()) / 2f
        frame.set(centerX - frameWidth / 2f, centerY - frameHeight / 2f, centerX + frameWidth / 2f, centerY + frameHeight / 2f)
        canvas.drawRoundRect(frame, 8f * density, 8f * density, framePaint)
    }
}
