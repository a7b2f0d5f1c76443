/*
 * Abstract binding pairing a button with a check box and one bindable Boolean state. A subclass
 * supplies setChecked, and getChecked returns the stored value, which is null until something is
 * set.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Boxed Boolean, so it can hold null as well as true or false; callers reading it must handle
   * null before unboxing.
   */
  @Bindable
  protected Boolean checked;

  /**
   * Parameters are stored unchanged in the same-named fields; the local field count goes to the
   * base class.
   */
  protected CheckBoxButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, AppCompatCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.checkBox = checkBox;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return checked;
  }
}
