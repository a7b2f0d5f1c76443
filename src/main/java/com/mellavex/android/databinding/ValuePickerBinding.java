package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ValuePickerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    @NonNull
    public final com.mellavex.android.controls.TransferEditText transferInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    // variables
    @Bindable
    protected com.mellavex.android.model.helper.ValuePickerModel mValuePicker;

    protected ValuePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatButton submitButton,
        com.mellavex.android.controls.TransferEditText transferInput,
        com.google.android.material.textfield.TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.transferInput = transferInput;
        this.inputLayout = inputLayout;
    }
    public abstract void setValuePicker(@Nullable com.mellavex.android.model.helper.ValuePickerModel valuePicker);
    @Nullable
    public com.mellavex.android.model.helper.ValuePickerModel getValuePicker() {
        return mValuePicker;
    }
}
