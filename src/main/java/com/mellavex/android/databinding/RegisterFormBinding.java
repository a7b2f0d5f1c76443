package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.briletec.ui.controls.ImageViewEx;
import com.mellavex.android.controls.AppEditText;
import com.mellavex.android.model.RegisterModel;

public abstract class RegisterFormBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View divider;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppEditText input;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final ImageViewEx logo;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView linkText;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView helpText;

  @NonNull
  public final View footerDivider;

  @Bindable
  protected RegisterModel registerModel;

  protected RegisterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View divider, Barrier barrier, View separator,
      AppCompatButton submitButton, CoordinatorLayout coordinator, AppEditText input,
      TextInputLayout inputLayout, ImageViewEx logo, AppCompatImageView iconView, Toolbar toolbar,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView linkText,
      AppCompatTextView errorText, AppCompatTextView helpText, View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.divider = divider;
    this.barrier = barrier;
    this.separator = separator;
    this.submitButton = submitButton;
    this.coordinator = coordinator;
    this.input = input;
    this.inputLayout = inputLayout;
    this.logo = logo;
    this.iconView = iconView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.linkText = linkText;
    this.errorText = errorText;
    this.helpText = helpText;
    this.footerDivider = footerDivider;
  }

  public abstract void setRegisterModel(@Nullable RegisterModel registerModel);
}
