/*
 * Base binding that exposes four views of a screen with an app bar: the app bar layout, its
 * coordinator, the toolbar and a RecyclerView for items. It holds no binding variables. The
 * constructor forwards the root and local field count to ViewDataBinding, then stores each view
 * reference.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarRecyclerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final RecyclerView rvItems;
    @NonNull
    public final Toolbar toolbar;

    protected AppBarRecyclerBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar
        , CoordinatorLayout coordinator
        , RecyclerView rvItems
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.rvItems = rvItems;
        this.toolbar = toolbar;
    }
}
