/*
 * Cross-fades an AppCompatImageView from one drawable and scale type to another using snapshots.
 * Construction launches a job that draws the view in each state into a bitmap. start waits for
 * that job and shows a TransitionDrawable over both bitmaps. When start's coroutine ends, release
 * leaves the end state in place and recycles the bitmaps.
 */
package com.briletec.ui.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.widget.ImageView.ScaleType
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import com.briletec.utils.asActivity
import com.briletec.utils.launchHere
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class DrawableTransitionBuilder(
	val imageView: AppCompatImageView,
	val startImage: Drawable?,
	val startScaleType: ScaleType,
	val endImage: Drawable,
	val endScaleType: ScaleType,
	val duration: Int = 200
) {
	/**
	 * Set at construction, so capture begins before start is called; it is null when no activity
	 * is found, and start then launches nothing either.
	 */
	internal var job: Job? = buildData()
	private var startBitmap : Bitmap? = null
	private var endBitmap   : Bitmap? = null

	// Renders the start and end states into bitmaps once the view has a size.
	private fun buildData()
	= imageView.context.asActivity()?.lifecycleScope
		?.launchHere {
			// A zero width or height means the view is not laid out yet, and createBitmap rejects
			// zero sizes, so it first waits on awaitPost.
			if (imageView.width == 0 || imageView.height == 0) {
				imageView.awaitPost()
			}
			// The background is removed while drawing so it is not baked into the snapshots, and
			// it is restored afterwards.
			val background = imageView.background
			imageView.background = null

			var bitmap = Bitmap.createBitmap(
				imageView.width, imageView.height,
				Bitmap.Config.ARGB_8888
			)
			imageView.scaleType = startScaleType
			imageView.setImageDrawable(startImage)
			imageView.draw(Canvas(bitmap))
			startBitmap = bitmap

			bitmap = Bitmap.createBitmap(
				imageView.width, imageView.height,
				Bitmap.Config.ARGB_8888
			)
			imageView.scaleType = endScaleType
			imageView.setImageDrawable(endImage)
			imageView.draw(Canvas(bitmap))
			endBitmap = bitmap

			imageView.background = background
		}

	private fun release() {
		job?.cancel()
		imageView.scaleType = endScaleType
		imageView.setImageDrawable(endImage)
		startBitmap?.recycle()
		endBitmap?.recycle()
		startBitmap = null
		endBitmap = null
	}

	fun start()
	= imageView.context.asActivity()?.lifecycleScope
		?.launchHere {
			job?.join()
			val drawables = arrayOf(
				BitmapDrawable(imageView.resources, startBitmap),
				BitmapDrawable(imageView.context.resources, endBitmap)
			)
			val transition = TransitionDrawable(drawables)
			transition.startTransition(duration)
			imageView.setImageDrawable(transition)
			// FIT_XY fits because each bitmap already has the view's exact size.
			imageView.scaleType = ScaleType.FIT_XY
			delay(duration.toLong())
		}
		?.apply {
			// This also runs when the job is cancelled, so the view ends on endImage and both
			// bitmaps are freed.
			invokeOnCompletion {
				release()
			}
		}
}
