/*
 * Abstract binding for an operation row: an icon view, four text views for date, name, title and
 * value, and one bindable operation model. A subclass supplies setOperation, and getOperation
 * returns the model the subclass last stored, or null before any is set.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.briletec.ui.controls.ImageViewEx;
import com.mellavex.android.model.user.OperationModel;

public abstract class OperationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewEx icon;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView value;

  @Bindable
  protected OperationModel operation;

  /**
   * Each argument lands in the same-named field; the four text views share a type, so a swapped
   * order would still compile.
   */
  protected OperationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewEx icon, AppCompatTextView date, AppCompatTextView name, AppCompatTextView title,
      AppCompatTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.date = date;
    this.name = name;
    this.title = title;
    this.value = value;
  }

  public abstract void setOperation(@Nullable OperationModel operation);

  @Nullable
  public OperationModel getOperation() {
      return operation;
  }
}
