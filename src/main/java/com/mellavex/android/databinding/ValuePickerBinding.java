package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a value picker: a TransferEditText, a TextInputLayout and a select button, with a
 * bindable ValuePickerModel.
 */
public abstract class ValuePickerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSelect;
    @NonNull
    public final com.mellavex.android.controls.TransferEditText etValue;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilValue;
    // variables
    @Bindable
    protected com.mellavex.android.model.helper.ValuePickerModel mValuePicker;

    protected ValuePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatButton btnSelect,
        com.mellavex.android.controls.TransferEditText etValue,
        com.google.android.material.textfield.TextInputLayout ilValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelect = btnSelect;
        this.etValue = etValue;
        this.ilValue = ilValue;
    }
    /**
     * getValuePicker returns mValuePicker directly. Null is allowed.
     */
    public abstract void setValuePicker(@Nullable com.mellavex.android.model.helper.ValuePickerModel valuePicker);
    @Nullable
    public com.mellavex.android.model.helper.ValuePickerModel getValuePicker() {
        return mValuePicker;
    }
}
