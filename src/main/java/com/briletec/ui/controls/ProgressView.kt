package com.briletec.ui.controls

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.mellavex.android.R

/**
 * Progress indicator over the screen content: the progress drawables turn in its centre and it takes
 * the touches while shown. With [LoaderMode.LOADING] it hides the content behind the window background.
 */
class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var drawables: List<Drawable> = listOf(ProgressDrawable(this, 40f, 3f, -1f))

    init {
        drawables.forEach { it.callback = this }
    }

    /** Replaces the progress drawables, drawn one over the other in the centre. */
    fun changeProgressDrawable(vararg drawables: Drawable) {
        val running = visibility == VISIBLE
        this.drawables.forEach { (it as? Animatable)?.stop(); it.callback = null }
        this.drawables = drawables.toList()
        this.drawables.forEach { it.callback = this }
        if (running) start()
        invalidate()
    }

    private fun start() = drawables.forEach { (it as? Animatable)?.start() }

    private fun stop() = drawables.forEach { (it as? Animatable)?.stop() }

    fun show(mode: LoaderMode) {
        if (mode == LoaderMode.LOADING) {
            val value = TypedValue()
            context.theme.resolveAttribute(android.R.attr.colorBackground, value, true)
            setBackgroundColor(value.data)
        } else {
            background = null
        }
        visibility = VISIBLE
        bringToFront()
        start()
    }

    fun dismiss() {
        stop()
        visibility = GONE
    }

    override fun verifyDrawable(who: Drawable): Boolean = who in drawables || super.verifyDrawable(who)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2
        val centerY = height / 2
        drawables.forEach {
            val w = it.intrinsicWidth.takeIf { size -> size > 0 } ?: minOf(width, height)
            val h = it.intrinsicHeight.takeIf { size -> size > 0 } ?: minOf(width, height)
            it.setBounds(centerX - w / 2, centerY - h / 2, centerX + w / 2, centerY + h / 2)
            it.draw(canvas)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = visibility == VISIBLE

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    companion object {

        private fun rootOf(owner: LifecycleOwner): ViewGroup? = when (owner) {
            is Fragment -> owner.view as? ViewGroup
            is Activity -> owner.findViewById(android.R.id.content)
            else -> null
        }

        // The screen's own progress view, held by its coordinator, before one of a fragment shown in the screen
        private fun find(owner: LifecycleOwner): ProgressView? = rootOf(owner)?.let { root ->
            val container = root.findViewById<ViewGroup>(R.id.coordinator) ?: root
            (0 until container.childCount).map(container::getChildAt).firstOrNull { it.id == R.id.progress_view }
                ?: root.findViewById<View>(R.id.progress_view)
        } as? ProgressView

        /** Shows [progressView], or the screen's own progress view, added to its coordinator when it has none. */
        fun show(owner: LifecycleOwner, mode: LoaderMode, progressView: ProgressView? = null) {
            val view = progressView ?: find(owner) ?: rootOf(owner)?.let { root ->
                val container = root.findViewById<ViewGroup>(R.id.coordinator) ?: root
                ProgressView(root.context).also {
                    it.id = R.id.progress_view
                    it.elevation = 100f * root.resources.displayMetrics.density
                    container.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
            } ?: return
            view.show(mode)
        }

        fun dismiss(owner: LifecycleOwner, progressView: ProgressView? = null) {
            (progressView ?: find(owner))?.dismiss()
        }
    }
}
