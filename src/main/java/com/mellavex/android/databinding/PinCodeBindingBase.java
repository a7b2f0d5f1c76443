package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.briletec.ui.controls.ImageViewEx;
import com.mellavex.android.controls.CodeView;
import com.mellavex.android.model.PinCodeModel;

public abstract class PinCodeBindingBase extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final AppCompatImageView borderView;

  @NonNull
  public final ImageViewEx fingerprintHintView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView digit1;

  @NonNull
  public final AppCompatTextView digit2;

  @NonNull
  public final AppCompatTextView digit3;

  @NonNull
  public final AppCompatTextView digit4;

  @NonNull
  public final AppCompatTextView digit5;

  @NonNull
  public final AppCompatTextView digit6;

  @NonNull
  public final AppCompatTextView digit7;

  @NonNull
  public final AppCompatTextView digit8;

  @NonNull
  public final AppCompatTextView digit9;

  @NonNull
  public final AppCompatTextView digit10;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CodeView codeView1;

  @NonNull
  public final CodeView codeView2;

  @NonNull
  public final Group secondCodeGroup;

  @NonNull
  public final AppCompatImageView logoView;

  @NonNull
  public final AppCompatTextView errorView;

  @NonNull
  public final AppCompatTextView hintView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  @Bindable
  protected PinCodeModel pinCodeModel;

  protected PinCodeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View border, AppCompatImageView borderView, ImageViewEx fingerprintHintView,
      AppCompatTextView cancelButton, AppCompatTextView digit1, AppCompatTextView digit2,
      AppCompatTextView digit3, AppCompatTextView digit4, AppCompatTextView digit5,
      AppCompatTextView digit6, AppCompatTextView digit7, AppCompatTextView digit8,
      AppCompatTextView digit9, AppCompatTextView digit10, CoordinatorLayout coordinator,
      CodeView codeView1, CodeView codeView2, Group secondCodeGroup, AppCompatImageView logoView,
      AppCompatTextView errorView, AppCompatTextView hintView, AppCompatTextView subtitleView,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.borderView = borderView;
    this.fingerprintHintView = fingerprintHintView;
    this.cancelButton = cancelButton;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.digit5 = digit5;
    this.digit6 = digit6;
    this.digit7 = digit7;
    this.digit8 = digit8;
    this.digit9 = digit9;
    this.digit10 = digit10;
    this.coordinator = coordinator;
    this.codeView1 = codeView1;
    this.codeView2 = codeView2;
    this.secondCodeGroup = secondCodeGroup;
    this.logoView = logoView;
    this.errorView = errorView;
    this.hintView = hintView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setModel(@Nullable PinCodeModel model);

  @Nullable
  public PinCodeModel getModel() {
    return pinCodeModel;
  }
}
