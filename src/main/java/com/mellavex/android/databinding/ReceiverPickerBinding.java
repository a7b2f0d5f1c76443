/*
 * Binds a receiver picker form with three AppEditText name inputs, three TextInputLayouts and a
 * select button, plus a bindable HelperReceiverPickerModel. The protected constructor stores the
 * views a subclass supplies. setReceiver is abstract, and getReceiver returns mReceiver as it
 * stands, which is null until something assigns it.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.controls.AppEditText;
import com.mellavex.android.model.helper.HelperReceiverPickerModel;

public abstract class ReceiverPickerBinding extends ViewDataBinding {

    /**
     * It is protected so a subclass's setReceiver can assign it; this class only reads it, in
     * getReceiver.
     */
    @Bindable
    protected HelperReceiverPickerModel mReceiver;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSelect;
    @NonNull
    public final AppEditText etFirstName;
    @NonNull
    public final AppEditText etLastName;
    @NonNull
    public final AppEditText etMiddleName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout firstLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout secondLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout thirdLayout;

    /**
     * The three name inputs share one type, and so do the three layouts, so a subclass must pass
     * them in exactly this order. The compiler cannot catch a swap within either group.
     */
    protected ReceiverPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnSelect
        , AppEditText etFirstName
        , AppEditText etLastName
        , AppEditText etMiddleName
        , com.google.android.material.textfield.TextInputLayout firstLayout
        , com.google.android.material.textfield.TextInputLayout secondLayout
        , com.google.android.material.textfield.TextInputLayout thirdLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelect = btnSelect;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etMiddleName = etMiddleName;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
    }

    public abstract void setReceiver(@Nullable com.mellavex.android.model.helper.HelperReceiverPickerModel receiver);

    @Nullable
    public com.mellavex.android.model.helper.HelperReceiverPickerModel getReceiver() {
        return mReceiver;
    }


}
