/*
 * An image view that stretches to its parent's full height and places a bitmap through a
 * hand-built matrix. onMeasure measures it with zero height; onLayout, when bounds change, lays it
 * out again from the top to the parent's height and then recomputes the matrix. setImageDrawable
 * recomputes the matrix as well. The mode is read from a styled attribute at construction and
 * chooses a centre crop or a bottom-aligned fit. Only a BitmapDrawable gets the matrix; any other
 * drawable keeps the current scale type.
 */
package com.mellavex.android.controls

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.mellavex.android.AttrIds

class AppbarImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {

    var mode = ScaleMode.CENTER_CROP

    enum class ScaleMode {
        CENTER_CROP, BOTTOM
    }

    init {
        val array = context.obtainStyledAttributes(attrs, AttrIds.attrIdsSet20)
        // Index 0 of the attribute set holds the mode ordinal, with the current mode as the
        // default; a value outside 0..1 makes values()[ordinal] throw.
        val ordinal = array.getInt(0, mode.ordinal)
        mode = ScaleMode.values()[ordinal]
        array.recycle()
    }

    private fun scaleToAppbar(drawable: Drawable?) {
        drawable ?: return
        if (drawable is BitmapDrawable) {
            // MATRIX is required, because ImageView applies imageMatrix only under that scale
            // type.
            scaleType = ScaleType.MATRIX

            imageMatrix = when (mode) {
                ScaleMode.CENTER_CROP -> centerCropMatrix(this, drawable)
                ScaleMode.BOTTOM -> bottomMatrix(this, drawable)
            }

        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (changed) {
            // Stretch to the full height of the parent
            val appBarLayout = parent
            // The view is laid out from top 0 down to the parent's height, and gets height 0 if
            // the parent is not a ViewGroup.
            layout(
                left,
                0,
                right,
                (appBarLayout as? ViewGroup)?.height ?: 0
            )
            // The matrix is computed after the new layout, so view.height is already the parent's
            // height.
            scaleToAppbar(drawable)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The real height is applied in onLayout
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY)
        )
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // Before the first layout the height can still be 0; onLayout recomputes the matrix once
        // the bounds change.
        scaleToAppbar(drawable)
    }

    companion object {

        /**
         * Scales the bitmap to the display width, not the view width, then shifts it so its bottom
         * meets the view's bottom. For example, a display 1080 wide and a 540x400 bitmap give
         * scale 2, so the image is 800 tall; in a 600 px view it moves up 200.
         */
        private fun bottomMatrix(view: ImageView, drawable: BitmapDrawable): Matrix {
            val matrix = Matrix()
            val scaleXY = view.context.resources.displayMetrics.run {
                widthPixels / drawable.bitmap.width.toFloat()
            }
            matrix.postScale(scaleXY, scaleXY)
            matrix.postTranslate(0f, view.height - drawable.bitmap.height * scaleXY)
            return matrix
        }

        /**
         * Scales to the display width, or to the view height if that would leave a gap, then
         * centres the image. For example, a 540x200 bitmap on a 1080 display scales by 2 to 400
         * tall; in a 1080x600 view that is short, so it scales by 3 to 1620x600 and shifts by x
         * -270, y 0.
         */
        private fun centerCropMatrix(view: ImageView, drawable: BitmapDrawable) = Matrix().apply {
            val imageBitmap = drawable.bitmap
            val scaleX = view.context.resources.displayMetrics.run {
                widthPixels / imageBitmap.width.toFloat()
            }

            val scaleY = if (drawable.bitmap.height * scaleX < view.height) {
                view.height / drawable.bitmap.height.toFloat()
            } else {
                scaleX
            }

            postScale(scaleY, scaleY)

            val translateX = -(drawable.bitmap.width * scaleY - view.width) / 2f
            val translateY = -(drawable.bitmap.height * scaleY - view.height) / 2f
            postTranslate(
                translateX,
                translateY
            )
        }
    }
}
