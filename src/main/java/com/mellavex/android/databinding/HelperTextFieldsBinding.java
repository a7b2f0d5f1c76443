/*
 * Base binding for a layout with a select button and a RecyclerView of items, plus a bindable
 * HelperTextFieldsModel. HelperTextFieldsBindingImpl fills it, setting the button's enabled state
 * from the model.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavex.android.model.helper.HelperTextFieldsModel;

public abstract class HelperTextFieldsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSelect;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * Read by HelperTextFieldsBindingImpl.executeBindings on each pass; null until
   * setHelperTextFields runs.
   */
  @Bindable
  protected HelperTextFieldsModel mHelperTextFields;

  protected HelperTextFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSelect, RecyclerView rvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.rvItems = rvItems;
  }

  /**
   * In HelperTextFieldsBindingImpl this stores the model, raises dirty bit 0 and requests a
   * rebind.
   */
  public abstract void setHelperTextFields(@Nullable HelperTextFieldsModel helperTextFields);

  @Nullable
  public HelperTextFieldsModel getHelperTextFields() {
    return mHelperTextFields;
  }
}
