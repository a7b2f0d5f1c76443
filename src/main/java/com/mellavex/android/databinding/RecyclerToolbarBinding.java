/*
 * Holds non-null references to an app bar, a fit-window coordinator, a recycler view and a
 * toolbar. It declares no bindable variable; callers attach the adapter and set up the toolbar
 * through these public fields.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.mellavex.android.controls.FitWindowCoordinatorLayout;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FitWindowCoordinatorLayout fitCoordinator;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are stored in the same-named fields; the local field count goes to the base class.
   */
  protected RecyclerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FitWindowCoordinatorLayout fitCoordinator, RecyclerView rvItems,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fitCoordinator = fitCoordinator;
    this.rvItems = rvItems;
    this.toolbar = toolbar;
  }
}
