/*
 * Draws a white rounded rectangle with a blurred drop shadow and optional half-circle bites cut
 * into its left and right edges. The outline is built into one shared Path in onBoundsChange, and
 * draw replays that path twice: first shifted as the shadow, then unshifted as the fill. Corner
 * radius, notch radius and notch offset are pixel values that default to 8dp, 12dp and 56dp, and
 * their setters request a redraw. Every arc goes through arcToCompat, which fills the single
 * reusable RectF, so the path steps must run in sequence.
 */
package com.mellavex.android.controls

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.briletec.ui.utils.color
import com.briletec.ui.utils.dpToPx
import com.mellavex.android.R

class NotchedBackgroundDrawable: Drawable() {

    private val fillPaint = Paint().also {
        it.color = color(R.color.white)
        it.isAntiAlias = true
    }

    private val shadowPaint = Paint().also {
        it.color = color(R.color.black_20)
        it.isAntiAlias = true
        // NORMAL blurs both inside and outside the outline, giving the shadow a soft edge 10
        // pixels wide.
        it.maskFilter = BlurMaskFilter(10f, BlurMaskFilter.Blur.NORMAL)
    }

    private val path = Path()

    private val rect = RectF()

    var cornerRadius: Float = dpToPx(8f).toFloat()
        set(value) {
            field = value
            invalidateSelf()
        }

    var notchRadius: Float = dpToPx(12f).toFloat()
        set(value) {
            field = value
            invalidateSelf()
        }

    private val cornerDiameter: Float
        get() = cornerRadius * 2f

    private val notchDiameter : Float
        get() = notchRadius * 2f

    var notchOffset: Float = dpToPx(56f).toFloat()
        set(value) {
            field = value
            invalidateSelf()
        }

    /**
     * Each call overwrites the shared rect. Because arcTo is called without forceMoveTo, it joins
     * the current point to the arc's start with a straight line, and that is what links the edge
     * segments.
     */
    private fun Path.arcToCompat(left: Float, top: Float, right: Float, bottom: Float, startAngle: Float, sweepAngle: Float) {
        rect.set(left, top, right, bottom)
        arcTo(rect, startAngle, sweepAngle)
    }

    override fun draw(canvas: Canvas) {
        // The shadow is drawn first, offset 5dp right and down, so the fill painted over it leaves
        // only a bottom-right margin visible. Save and restore keep this translation from moving
        // the fill.
        canvas.save()
        canvas.translate(dpToPx(5f).toFloat() , dpToPx(5f).toFloat() )
        canvas.drawPath(path, shadowPaint)
        canvas.restore()

        canvas.drawPath(path, fillPaint)
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    /**
     * The drawable is translucent because the rounded corners, the notches and the blurred shadow
     * all leave partly transparent pixels.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        path.reset()
        // When the bounds are too small for two corners, for example under 16dp at the default
        // radius, a plain rectangle is drawn instead.
        if(bounds.width() < cornerDiameter || bounds.height() < cornerDiameter){
            path.addRect(RectF(bounds), Path.Direction.CW)
            return
        }

        // Top left
        path.moveTo(cornerRadius, 0f)

        // Top straight
        path.lineTo(bounds.width() - cornerRadius, 0f)

        // Top right
        path.arcToCompat(bounds.width() - cornerDiameter, 0f, bounds.width().toFloat(), cornerDiameter, -90f, 90f)

        // Notches are cut only when the height fits two corners plus one notch, which is 40dp with
        // the defaults. The oval is centred on the right edge at notchOffset + notchRadius.
        // Starting from its top at -90° and sweeping -180° counterclockwise passes through its
        // leftmost point, so the arc bites into the shape.
        if(bounds.height() >= (cornerDiameter + notchDiameter)){
            // Right straight
            path.lineTo(bounds.width().toFloat(), notchOffset)

            // Right notch
            path.arcToCompat(bounds.width() - notchRadius,
                notchOffset,
                bounds.width() + notchRadius,
                notchOffset + notchDiameter,
                -90f,
                -180f)
        }

        // Right straight down
        path.lineTo(bounds.width().toFloat(), bounds.height() - cornerRadius)

        // Bottom right
        path.arcToCompat(
            bounds.width() - cornerDiameter, bounds.height() - cornerDiameter,
            bounds.width().toFloat(), bounds.height().toFloat(),
            0f, 90f)

        // Bottom straight
        path.lineTo(cornerRadius, bounds.height().toFloat())

        // Bottom left
        path.arcToCompat(
            0f, bounds.height() - cornerDiameter,
            cornerDiameter, bounds.height().toFloat(),
            90f, 90f)

        // The path runs upward along this edge, so the left notch starts at the oval's bottom
        // point (90°) and sweeps -180° through its rightmost point, mirroring the right notch.
        if(bounds.height() >= (cornerDiameter + notchDiameter)){

            // Left straight
            path.lineTo(0f, notchOffset + notchDiameter)

            // Left notch
            path.arcToCompat(
                -notchRadius, notchOffset,
                notchRadius, notchOffset + notchDiameter,
                90f, -180f)

        }

        // Left straight
        path.lineTo(0f, cornerRadius)

        // Top left
        path.arcToCompat(
            0f, 0f,
            cornerDiameter, cornerDiameter,
            180f, 90f)

    }

}
