package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewStepperBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnMinus;

  @NonNull
  public final AppCompatImageView btnPlus;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final View vMinus;

  @NonNull
  public final View vPlus;

  protected ViewStepperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnMinus, AppCompatImageView btnPlus, AppCompatTextView tvCount,
      View vMinus, View vPlus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.tvCount = tvCount;
    this.vMinus = vMinus;
    this.vPlus = vPlus;
  }
}
