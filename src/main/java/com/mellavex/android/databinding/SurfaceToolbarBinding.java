/*
 * Holds references to a layout with a SurfaceView inside a ConstraintLayout, under an app bar and
 * toolbar in a CoordinatorLayout. It has no bindable variable; the views are only stored from a
 * subclass constructor.
 */
package com.mellavex.android.databinding;

import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SurfaceToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * All five views are final and non-null, so a subclass must pass each one, in the order app bar,
   * content layout, coordinator, surface view, toolbar.
   */
  protected SurfaceToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout contentLayout, CoordinatorLayout coordinator,
      SurfaceView surfaceView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.coordinator = coordinator;
    this.surfaceView = surfaceView;
    this.toolbar = toolbar;
  }
}
