/*
 * Defines data binding adapters for custom bind: attributes in layouts. Each one is a small
 * function that applies a bound value to a view property, a layout param or a custom control
 * setter. Several treat null as "leave unchanged" or map it to a fallback, so check each one
 * before binding nullable values.
 */
@file:JvmName("BindingAdapters")

package com.mellavex.android.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.briletec.ui.controls.ImageViewEx
import com.mellavex.android.controls.CodeView
import com.mellavex.android.controls.CountView
import com.mellavex.android.controls.StepperView
import com.mellavex.android.utils.statusBarHeight

@BindingAdapter("bind:activated")
fun setActivated(view: View, activated: Boolean) {
    view.isActivated = activated
}

@SuppressLint("RestrictedApi")
@BindingAdapter("bind:tintCompat")
fun setTint(imageView: AppCompatImageView, color: Int?) {
    // A null color passes a null tint list, which clears the tint.
    imageView.setSupportImageTintList(color?.let { ColorStateList.valueOf(it) })
}

@BindingAdapter("bind:scaleTypeCompat")
fun setScaleType(imageView: ImageViewEx, type: ImageView.ScaleType?) {
    // A null type leaves the current scale type in place.
    type?.let { imageView.scaleType = it }
}

@BindingAdapter("bind:srcDefault")
fun setImageDefault(imageView: ImageViewEx, drawable: Drawable) {
    imageView.setImageDrawableDefault(drawable)
}

@BindingAdapter("bind:visible")
fun setVisibility(view: View, visible: Boolean?) {
    // Null or false makes the view INVISIBLE, so it keeps its space in the layout; bind:exists
    // uses GONE instead.
    view.visibility = if (visible == true) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("bind:exists")
fun setExists(view: View, exists: Boolean?) {
    view.visibility = if (exists == true) View.VISIBLE else View.GONE
}

@BindingAdapter("bind:layout_scrollFlagsCompat")
fun setScrollFlags(toolbar: CollapsingToolbarLayout, flags: Int) {
    (toolbar.layoutParams as? AppBarLayout.LayoutParams)?.let {
        it.scrollFlags = flags
    }
}

@BindingAdapter("bind:layout_collapsing_toolbar_height")
fun setCollapsingToolbarHeight(toolbar: CollapsingToolbarLayout, height: Int) {
    // Adds the status bar height only when the context is an Activity. For example, a bound 56
    // with a status bar of 24 gives 80; any other context adds 0.
    val statusBarHeight = if (toolbar.context is Activity) (toolbar.context as Activity).statusBarHeight else 0

    (toolbar.layoutParams as? AppBarLayout.LayoutParams)?.let {
        it.height = statusBarHeight + height
    }
    toolbar.requestLayout()
}

@BindingAdapter("bind:emptyColor")
fun setEmptyColor(codeView: CodeView, color: Int) {
    codeView.setEmptyColor(color)
}

@BindingAdapter("bind:fillColor")
fun setFillColor(codeView: CodeView, color: Int) {
    codeView.setFillColor(color)
}

@BindingAdapter("bind:isErrorState")
fun setError(codeView: CodeView, isError: Boolean) {
    codeView.setErrorState(isError)
}

@BindingAdapter("bind:count")
fun setCount(view: StepperView, count: Int?) {
    // A null count falls back to 1, not 0.
    view.count = count ?: 1
}

@BindingAdapter("bind:marginBottom")
fun setMargin(editText: AppCompatEditText, bottomMargin: Int) {
    (editText.layoutParams as? ConstraintLayout.LayoutParams)?.let {
        it.bottomMargin = bottomMargin
        editText.requestLayout()
    }
}

/**
 * This shares the bind:count name with the StepperView adapter, and data binding picks between
 * them by view type. Here a null count leaves the view unchanged.
 */
@BindingAdapter("bind:count")
fun setCount(countView: CountView, count: Int?) {
    count?.let {
        countView.setCount(it)
    }
}
