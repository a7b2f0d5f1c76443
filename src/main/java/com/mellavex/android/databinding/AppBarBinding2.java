/*
 * Exposes seven views of an app bar screen as final typed fields: the app bar layout, its
 * coordinator, a toolbar, an image, an action button and two text views. Only a subclass can build
 * it. It passes the views through the protected constructor after the superclass records the root
 * view and binding component.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding2 extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final Toolbar toolbar3;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Views arrive by position. titleText and subtitleText share a type, so swapping them at a
     * call site still compiles but binds each field to the other widget.
     */
    protected AppBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, AppCompatButton actionButton, CoordinatorLayout coordinator,
            AppCompatImageView image, Toolbar toolbar3, AppCompatTextView titleText,
            AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.coordinator = coordinator;
        this.image = image;
        this.toolbar3 = toolbar3;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
