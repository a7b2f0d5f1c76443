/*
 * Abstract data binding base for a layout with an app bar, a toolbar, a CoordinatorLayout and a
 * RecyclerView named list. A subclass supplies all four views at construction.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views are stored as given. _localFieldCount tells ViewDataBinding how many observable fields
   * the subclass tracks.
   */
  protected ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinator, RecyclerView list, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.list = list;
    this.toolbar = toolbar;
  }
}
