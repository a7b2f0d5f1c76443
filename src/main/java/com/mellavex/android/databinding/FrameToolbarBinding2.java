package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with an app bar, a toolbar and a content FrameLayout under a coordinator. It has no data
 * variables, only view references.
 */
public abstract class FrameToolbarBinding2 extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Fields take their arguments in declaration order.
     */
    protected FrameToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBar,
        android.widget.FrameLayout contentFrame,
        androidx.coordinatorlayout.widget.CoordinatorLayout coordinator,
        androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
    }
}
