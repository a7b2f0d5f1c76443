package com.mellavex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mellavex.android.controls.FitWindowCoordinatorLayout;

public abstract class ActivityTransferHandlerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View stepIcon1;

  @NonNull
  public final View stepIcon2;

  @NonNull
  public final View stepIcon3;

  @NonNull
  public final View stepIcon4;

  @NonNull
  public final View stepIcon5;

  @NonNull
  public final View stepIcon6;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FitWindowCoordinatorLayout coordinator;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final FrameLayout paymentMethod;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDirection;

  @NonNull
  public final AppCompatTextView stepLabel1;

  @NonNull
  public final AppCompatTextView stepLabel2;

  @NonNull
  public final AppCompatTextView stepLabel3;

  @NonNull
  public final AppCompatTextView stepLabel4;

  @NonNull
  public final AppCompatTextView stepLabel5;

  @NonNull
  public final AppCompatTextView stepLabel6;

  @NonNull
  public final LinearLayout headerContainer;

  @Bindable
  protected Integer mStepCount;

  protected ActivityTransferHandlerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, View stepIcon1, View stepIcon2, View stepIcon3, View stepIcon4,
      View stepIcon5, View stepIcon6, FrameLayout container, FitWindowCoordinatorLayout coordinator,
      View divider1, View divider2, View divider3, View divider4, View divider5,
      FrameLayout paymentMethod, Toolbar toolbar, AppCompatTextView tvDirection,
      AppCompatTextView stepLabel1, AppCompatTextView stepLabel2, AppCompatTextView stepLabel3,
      AppCompatTextView stepLabel4, AppCompatTextView stepLabel5, AppCompatTextView stepLabel6,
      LinearLayout headerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.stepIcon1 = stepIcon1;
    this.stepIcon2 = stepIcon2;
    this.stepIcon3 = stepIcon3;
    this.stepIcon4 = stepIcon4;
    this.stepIcon5 = stepIcon5;
    this.stepIcon6 = stepIcon6;
    this.container = container;
    this.coordinator = coordinator;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.paymentMethod = paymentMethod;
    this.toolbar = toolbar;
    this.tvDirection = tvDirection;
    this.stepLabel1 = stepLabel1;
    this.stepLabel2 = stepLabel2;
    this.stepLabel3 = stepLabel3;
    this.stepLabel4 = stepLabel4;
    this.stepLabel5 = stepLabel5;
    this.stepLabel6 = stepLabel6;
    this.headerContainer = headerContainer;
  }

  public abstract void setStepCount(@Nullable Integer stepCount);

  @Nullable
  public Integer getStepCount() {
    return mStepCount;
  }
}
