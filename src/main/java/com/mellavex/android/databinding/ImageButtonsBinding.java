package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.briletec.ui.controls.ImageViewEx;

public abstract class ImageButtonsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final ImageViewEx ivBackground;

  @NonNull
  public final ImageViewEx rightImage;

  protected ImageButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, ImageViewEx ivBackground, ImageViewEx rightImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.ivBackground = ivBackground;
    this.rightImage = rightImage;
  }
}
