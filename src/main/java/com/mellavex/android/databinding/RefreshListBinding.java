package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * List binding with a SwipeRefreshLayout, RecyclerView, progress view, toolbar and app bar in a
 * FitWindowCoordinatorLayout. There are no data variables, so state is set on the views directly.
 */
public abstract class RefreshListBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.mellavex.android.controls.FitWindowCoordinatorLayout coordinator;
    @NonNull
    public final com.briletec.ui.controls.ProgressView progress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Arguments are assigned in field order. Each one has a distinct type here, so a swap fails to
     * compile.
     */
    protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBar,
        com.mellavex.android.controls.FitWindowCoordinatorLayout coordinator,
        com.briletec.ui.controls.ProgressView progress,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
        androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
}
