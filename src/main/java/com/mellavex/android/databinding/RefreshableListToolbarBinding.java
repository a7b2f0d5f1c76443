/*
 * Abstract data binding base for a layout with an app bar, a toolbar, a FitWindowCoordinatorLayout
 * and a RecyclerView paired with a SwipeRefreshLayout. A subclass locates these views and passes
 * them in once. Every field is final, so the references never change afterwards.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.mellavex.android.controls.FitWindowCoordinatorLayout;

public abstract class RefreshableListToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FitWindowCoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SwipeRefreshLayout srlItems;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view argument is stored in its matching field. The first three arguments go to
   * ViewDataBinding unchanged.
   */
  protected RefreshableListToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, FitWindowCoordinatorLayout coordinator,
      RecyclerView rvItems, SwipeRefreshLayout srlItems, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.rvItems = rvItems;
    this.srlItems = srlItems;
    this.toolbar = toolbar;
  }
}
