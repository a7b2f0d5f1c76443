package com.briletec.ui.controls

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that loads its image through app.image (setImage), with a default image shown
 * while there is none, a progress while loading and a fade-in of the loaded bitmap.
 */
class ImageViewEx @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /** Flags: 0x10 caches the loaded image for [cachePeriod] days, 0x20 keeps it in memory. */
    var cacheMode: Int = 0x20

    /** Days a loaded image is cached for with cacheMode 0x10. */
    var cachePeriod: Int = 0

    /** Requests the image in the size of the view. */
    var autoSize: Boolean = false

    /** 0 no progress, 1 a turning progress, 2 the loaded percent (as ProgressMode). */
    var progressType: Int = 0

    private var defaultDrawable: Drawable? = null
    private var progressDrawable: ProgressDrawable? = null

    /** This view while it shows a loaded image, null while it shows the default image or the progress. */
    val mainImageView: ImageView?
        get() = drawable?.takeIf { it !== progressDrawable && it !== defaultDrawable }?.let { this }

    fun setImageDrawableDefault(drawable: Drawable?) {
        val showsDefault = mainImageView == null && this.drawable !== progressDrawable
        defaultDrawable = drawable
        if (showsDefault) super.setImageDrawable(drawable)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable ?: defaultDrawable)
    }

    fun setImageBitmap(bitmap: Bitmap?, animate: Boolean) {
        progressDrawable?.stop()
        if (bitmap == null) {
            setImageDrawable(null)
            return
        }
        val image = BitmapDrawable(resources, bitmap)
        if (animate) {
            val transition = TransitionDrawable(arrayOf(drawable ?: ColorDrawable(Color.TRANSPARENT), image))
            transition.isCrossFadeEnabled = true
            super.setImageDrawable(transition)
            transition.startTransition(FADE_DURATION)
        } else {
            super.setImageDrawable(image)
        }
    }

    fun startProgress() {
        if (progressType == 0) return
        val progress = progressDrawable ?: ProgressDrawable(this).also { progressDrawable = it }
        progress.progress = if (progressType == 2) 0f else -1f
        super.setImageDrawable(progress)
        progress.start()
    }

    fun stopProgress() {
        val progress = progressDrawable ?: return
        progress.stop()
        if (drawable === progress) setImageDrawable(null)
    }

    fun updateProgress(progress: Float) {
        progressDrawable?.progress = progress
    }

    companion object {
        private const val FADE_DURATION = 200
    }
}
