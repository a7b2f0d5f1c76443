package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mellavex.android.controls.FitWindowCoordinatorLayout;
import com.mellavex.android.controls.FlatProgressView;

public abstract class FragmentLimitsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnTransfer;

  @NonNull
  public final FitWindowCoordinatorLayout coordinator;

  @NonNull
  public final FlatProgressView limitProgress;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvRemainAmount;

  @NonNull
  public final AppCompatTextView tvSentAmount;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected FragmentLimitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, AppCompatButton btnTransfer, FitWindowCoordinatorLayout coordinator,
      FlatProgressView limitProgress, TabLayout tabLayout, Toolbar toolbar,
      AppCompatTextView tvAmount, AppCompatTextView tvRemainAmount, AppCompatTextView tvSentAmount,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnTransfer = btnTransfer;
    this.coordinator = coordinator;
    this.limitProgress = limitProgress;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvRemainAmount = tvRemainAmount;
    this.tvSentAmount = tvSentAmount;
    this.tvTitle = tvTitle;
  }
}
