package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * List screen binding: a toolbar and app bar in a coordinator, a RecyclerView, a progress view and
 * a retry button. It holds no data variables, so screen state has to be set through these view
 * references.
 */
public abstract class ListScreenBinding3 extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton retryButton;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final com.briletec.ui.controls.ProgressView progress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Argument order must match the field order, since each argument is assigned by position.
     */
    protected ListScreenBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBar,
        androidx.appcompat.widget.AppCompatButton retryButton,
        androidx.coordinatorlayout.widget.CoordinatorLayout coordinator,
        com.briletec.ui.controls.ProgressView progress,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.retryButton = retryButton;
        this.coordinator = coordinator;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
