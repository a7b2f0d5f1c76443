/*
 * Holds a reference to one FrameLayout in a layout with no bindable variables, set once from the
 * subclass constructor.
 */
package com.mellavex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  protected FrameBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }
}
