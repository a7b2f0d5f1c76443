package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mellavex.android.controls.FitWindowCoordinatorLayout;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView changePin;

  @NonNull
  public final AppCompatButton deleteAccount;

  @NonNull
  public final AppCompatTextView languages;

  @NonNull
  public final AppCompatTextView legalInfo;

  @NonNull
  public final AppCompatTextView limits;

  @NonNull
  public final AppCompatTextView notifications;

  @NonNull
  public final AppCompatTextView offices;

  @NonNull
  public final AppCompatTextView personalInfo;

  @NonNull
  public final AppCompatTextView phone;

  @NonNull
  public final AppCompatTextView pushHistory;

  @NonNull
  public final AppCompatTextView sendClaim;

  @NonNull
  public final FitWindowCoordinatorLayout coordinator;

  @NonNull
  public final Toolbar toolbar;

  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, AppCompatTextView changePin, AppCompatButton deleteAccount,
      AppCompatTextView languages, AppCompatTextView legalInfo, AppCompatTextView limits,
      AppCompatTextView notifications, AppCompatTextView offices, AppCompatTextView personalInfo,
      AppCompatTextView phone, AppCompatTextView pushHistory, AppCompatTextView sendClaim,
      FitWindowCoordinatorLayout coordinator, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.changePin = changePin;
    this.deleteAccount = deleteAccount;
    this.languages = languages;
    this.legalInfo = legalInfo;
    this.limits = limits;
    this.notifications = notifications;
    this.offices = offices;
    this.personalInfo = personalInfo;
    this.phone = phone;
    this.pushHistory = pushHistory;
    this.sendClaim = sendClaim;
    this.coordinator = coordinator;
    this.toolbar = toolbar;
  }
}
