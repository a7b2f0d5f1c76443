package com.mellavex.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mellavex.android.controls.DotsView;
import com.mellavex.android.model.helper.HelperMessageModel;

public abstract class HelperMessageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final DotsView dots;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppCompatTextView messageText;

  @Bindable
  protected HelperMessageModel message;

  protected HelperMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, ConstraintLayout root, DotsView dots, LinearLayout content,
      AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.root = root;
    this.dots = dots;
    this.content = content;
    this.messageText = messageText;
  }

  public abstract void setMessage(@Nullable HelperMessageModel message);
}
