/*
 * Exposes the single next-step button of its layout to code. There is no bound variable, so a
 * subclass supplies only the view.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNextStep;

  protected ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNextStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
  }
}
