package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Receiver form binding: first, last and middle name fields, a phone field with a clear button,
 * four TextInputLayouts, a default checkbox, dividers, two texts, a continue button and a bindable
 * ReceiverModel.
 */
public abstract class ReceiverFormBinding2 extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnClearPhone;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnContinue;
    /**
     * btnPhone holds an AppEditText, the same type as the name fields.
     */
    @NonNull
    public final com.mellavex.android.controls.AppEditText btnPhone;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox defaultCheckBox;
    @NonNull
    public final View divider;
    @NonNull
    public final com.mellavex.android.controls.AppEditText etFirstName;
    @NonNull
    public final com.mellavex.android.controls.AppEditText etLastName;
    @NonNull
    public final com.mellavex.android.controls.AppEditText etMiddleName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout nameLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout phoneLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout addressLayout;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPhoneTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    // variables
    @Bindable
    protected com.mellavex.android.model.ReceiverModel mReceiver;

    /**
     * There are fifteen arguments, assigned by position. Several runs share a type: four
     * AppEditText, four TextInputLayout, two View dividers and two text views. Swapping within a
     * run still compiles, so the order must match the field declarations.
     */
    protected ReceiverFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView btnClearPhone,
        androidx.appcompat.widget.AppCompatButton btnContinue,
        com.mellavex.android.controls.AppEditText btnPhone,
        androidx.appcompat.widget.AppCompatCheckBox defaultCheckBox,
        View divider,
        com.mellavex.android.controls.AppEditText etFirstName,
        com.mellavex.android.controls.AppEditText etLastName,
        com.mellavex.android.controls.AppEditText etMiddleName,
        com.google.android.material.textfield.TextInputLayout nameLayout,
        com.google.android.material.textfield.TextInputLayout phoneLayout,
        com.google.android.material.textfield.TextInputLayout emailLayout,
        com.google.android.material.textfield.TextInputLayout addressLayout,
        View bottomDivider,
        androidx.appcompat.widget.AppCompatTextView tvPhoneTitle,
        androidx.appcompat.widget.AppCompatTextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClearPhone = btnClearPhone;
        this.btnContinue = btnContinue;
        this.btnPhone = btnPhone;
        this.defaultCheckBox = defaultCheckBox;
        this.divider = divider;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etMiddleName = etMiddleName;
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.addressLayout = addressLayout;
        this.bottomDivider = bottomDivider;
        this.tvPhoneTitle = tvPhoneTitle;
        this.hintText = hintText;
    }
    /**
     * getReceiver returns mReceiver directly, which may be null.
     */
    public abstract void setReceiver(@Nullable com.mellavex.android.model.ReceiverModel receiver);

    @Nullable
    public com.mellavex.android.model.ReceiverModel getReceiver() {
        return mReceiver;
    }
}
