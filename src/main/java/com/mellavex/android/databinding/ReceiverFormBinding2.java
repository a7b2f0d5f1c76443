package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ReceiverFormBinding2 extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton saveButton;
    @NonNull
    public final com.mellavex.android.controls.AppEditText nameInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox defaultCheckBox;
    @NonNull
    public final View divider;
    @NonNull
    public final com.mellavex.android.controls.AppEditText phoneInput;
    @NonNull
    public final com.mellavex.android.controls.AppEditText emailInput;
    @NonNull
    public final com.mellavex.android.controls.AppEditText addressInput;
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
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    // variables
    @Bindable
    protected com.mellavex.android.model.ReceiverModel mReceiver;

    protected ReceiverFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView avatarImage,
        androidx.appcompat.widget.AppCompatButton saveButton,
        com.mellavex.android.controls.AppEditText nameInput,
        androidx.appcompat.widget.AppCompatCheckBox defaultCheckBox,
        View divider,
        com.mellavex.android.controls.AppEditText phoneInput,
        com.mellavex.android.controls.AppEditText emailInput,
        com.mellavex.android.controls.AppEditText addressInput,
        com.google.android.material.textfield.TextInputLayout nameLayout,
        com.google.android.material.textfield.TextInputLayout phoneLayout,
        com.google.android.material.textfield.TextInputLayout emailLayout,
        com.google.android.material.textfield.TextInputLayout addressLayout,
        View bottomDivider,
        androidx.appcompat.widget.AppCompatTextView titleText,
        androidx.appcompat.widget.AppCompatTextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.defaultCheckBox = defaultCheckBox;
        this.divider = divider;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.addressInput = addressInput;
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.addressLayout = addressLayout;
        this.bottomDivider = bottomDivider;
        this.titleText = titleText;
        this.hintText = hintText;
    }
    public abstract void setReceiver(@Nullable com.mellavex.android.model.ReceiverModel receiver);
}
