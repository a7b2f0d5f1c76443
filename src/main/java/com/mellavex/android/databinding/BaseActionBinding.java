/*
 * Binds a BaseAction to a layout of one icon view and one label text view, both exposed as final
 * fields set once in the constructor.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.model.utils.BaseAction;

public abstract class BaseActionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView labelText;

  @Bindable
  protected BaseAction action;

  protected BaseActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelText = labelText;
  }

  public abstract void setAction(@Nullable BaseAction action);

  /**
   * Returns the protected action field as is, so the result is null until something assigns a
   * model to it.
   */
  @Nullable
  public BaseAction getAction() {
    return action;
  }
}
