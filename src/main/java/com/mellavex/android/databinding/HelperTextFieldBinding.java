package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mellavex.android.controls.AppEditText;
import com.mellavex.android.model.helper.HelperTextFieldModel;

public abstract class HelperTextFieldBinding extends ViewDataBinding {
  @NonNull
  public final AppEditText etText;

  @NonNull
  public final TextInputLayout ilText;

  @Bindable
  protected HelperTextFieldModel helperTextFieldModel;

  protected HelperTextFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppEditText etText, TextInputLayout ilText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.ilText = ilText;
  }

  public abstract void setHelperTextFieldModel(@Nullable HelperTextFieldModel helperTextFieldModel);

  @Nullable
  public HelperTextFieldModel getHelperTextFieldModel() {
    return helperTextFieldModel;
  }
}
