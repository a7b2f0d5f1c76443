package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.controls.AppDatePickerView;

/**
 * Pairs a button with an AppDatePickerView and declares no bindable variable.
 */
public abstract class DatePickerBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final AppDatePickerView datePicker;

    protected DatePickerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton button, AppDatePickerView datePicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.datePicker = datePicker;
    }
}
