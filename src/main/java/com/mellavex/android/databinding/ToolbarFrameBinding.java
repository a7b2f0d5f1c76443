package com.mellavex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mellavex.android.controls.FitWindowCoordinatorLayout;

/**
 * Holds references to a FitWindowCoordinatorLayout with an app bar, toolbar and a FrameLayout
 * container. There is no bindable variable, so the class only keeps the four views passed to the
 * constructor.
 */
public abstract class ToolbarFrameBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FitWindowCoordinatorLayout coordinator;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The coordinator must be a FitWindowCoordinatorLayout, not a plain CoordinatorLayout, because
   * that is the declared field type.
   */
  protected ToolbarFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout container, FitWindowCoordinatorLayout coordinator,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.coordinator = coordinator;
    this.toolbar = toolbar;
  }
}
