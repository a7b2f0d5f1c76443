package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mellavex.android.controls.FitWindowCoordinatorLayout;
import com.mellavex.android.model.transfer.CardDataCheckingModel;

public abstract class CardDataCheckingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ConstraintLayout btnNumber;

  @NonNull
  public final ConstraintLayout btnReceiver;

  @NonNull
  public final ConstraintLayout btnValue;

  @NonNull
  public final FitWindowCoordinatorLayout coordinator;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CardDataCheckingModel mModel;

  protected CardDataCheckingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, AppCompatButton btnContinue, ConstraintLayout btnNumber,
      ConstraintLayout btnReceiver, ConstraintLayout btnValue,
      FitWindowCoordinatorLayout coordinator, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnContinue = btnContinue;
    this.btnNumber = btnNumber;
    this.btnReceiver = btnReceiver;
    this.btnValue = btnValue;
    this.coordinator = coordinator;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable CardDataCheckingModel model);

  @Nullable
  public CardDataCheckingModel getModel() {
    return mModel;
  }
}
