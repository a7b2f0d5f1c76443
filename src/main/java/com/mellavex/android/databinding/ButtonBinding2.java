/*
 * Abstract data binding base for a layout that exposes a single MaterialButton. A subclass locates
 * the button and hands it to the constructor, which stores it once.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  protected ButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
}
