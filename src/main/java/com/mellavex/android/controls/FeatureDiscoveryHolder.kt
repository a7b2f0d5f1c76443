package com.mellavex.android.controls

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.mellavex.android.model.Settings

/**
 * Shows once the feature of a toolbar action: the screen is dimmed but for a circle round the action,
 * with the description of [type] under it; a tap anywhere closes it. A shown type is kept in the settings.
 */
class FeatureDiscoveryHolder(
    private val activity: AppCompatActivity,
    inState: Bundle?,
    private val toolbar: Toolbar,
    private val menuItemId: Int,
    private val type: DiscoveryType
) {

    private var overlay: View? = null

    val wasShown: Boolean get() = Settings.discoveryInfo.contains(type)

    val isShownNow: Boolean get() = overlay != null

    init {
        if (inState?.getBoolean(KEY_SHOWN_NOW + type.name) == true) {
            toolbar.post { show() }
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_SHOWN_NOW + type.name, isShownNow)
    }

    fun show() {
        if (overlay != null) return
        val target = toolbar.findViewById<View>(menuItemId) ?: return
        val root = activity.window.decorView as? ViewGroup ?: return
        val location = IntArray(2)
        target.getLocationInWindow(location)
        val density = activity.resources.displayMetrics.density
        val view = Overlay(
            activity,
            location[0] + target.width / 2f,
            location[1] + target.height / 2f,
            type.radius * density
        )
        val description = TextView(activity).apply {
            setTextColor(Color.WHITE)
            textSize = 18f
            if (type.descriptionId != -1) setText(type.descriptionId)
        }
        view.addView(description, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.TOP
        ).apply {
            val margin = (16 * density).toInt()
            setMargins(margin, (location[1] + target.height / 2f + type.radius * density + margin).toInt(), margin, margin)
        })
        view.setOnClickListener { dismiss() }
        root.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        overlay = view
        Settings.discoveryInfo.add(type)
        Settings.save()
    }

    private fun dismiss() {
        val view = overlay ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        overlay = null
    }

    @SuppressLint("ViewConstructor")
    private class Overlay(
        context: Context,
        private val centerX: Float,
        private val centerY: Float,
        private val radius: Float
    ) : FrameLayout(context) {

        private val dimPaint = Paint().apply { color = Color.argb(0xCC, 0, 0, 0) }
        private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        init {
            setWillNotDraw(false)
            setLayerType(LAYER_TYPE_SOFTWARE, null)
            isClickable = true
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)
            canvas.drawCircle(centerX, centerY, radius, clearPaint)
            super.onDraw(canvas)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) performClick()
            return true
        }
    }

    companion object {
        private const val KEY_SHOWN_NOW = "FeatureDiscoveryHolder.shownNow."
    }
}
