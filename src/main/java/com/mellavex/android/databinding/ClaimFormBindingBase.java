package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.mellavex.android.controls.AppEditText;

public abstract class ClaimFormBindingBase extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppEditText etMessage;

  @NonNull
  public final TextInputLayout ilMessage;

  @NonNull
  public final Toolbar toolbar;

  protected ClaimFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, AppCompatButton btnSend, CoordinatorLayout coordinator,
      AppEditText etMessage, TextInputLayout ilMessage, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnSend = btnSend;
    this.coordinator = coordinator;
    this.etMessage = etMessage;
    this.ilMessage = ilMessage;
    this.toolbar = toolbar;
  }
}
