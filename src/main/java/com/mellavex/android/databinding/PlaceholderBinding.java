/*
 * Abstract data binding base for a layout that exposes no views, storing only what ViewDataBinding
 * needs.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
  protected PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
