package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the confirmation code screen: app bar, toolbar, coordinator, code input with its
 * layout, confirm and resend buttons, and four text views.
 */
public abstract class ConfirmCodeBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton resendButton;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final com.mellavex.android.controls.AppEditText codeInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout codeLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timerText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    // variables
    @Bindable
    protected com.mellavex.android.model.ConfirmCodeModel mConfirmCode;

    /**
     * Arguments are assigned by position. titleText, messageText, timerText and hintText share a
     * type, so the compiler does not catch them being misordered. The two buttons have the same
     * risk.
     */
    protected ConfirmCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBar,
        androidx.appcompat.widget.AppCompatButton confirmButton,
        androidx.appcompat.widget.AppCompatButton resendButton,
        androidx.coordinatorlayout.widget.CoordinatorLayout coordinator,
        com.mellavex.android.controls.AppEditText codeInput,
        com.google.android.material.textfield.TextInputLayout codeLayout,
        androidx.appcompat.widget.Toolbar toolbar,
        androidx.appcompat.widget.AppCompatTextView titleText,
        androidx.appcompat.widget.AppCompatTextView messageText,
        androidx.appcompat.widget.AppCompatTextView timerText,
        androidx.appcompat.widget.AppCompatTextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.confirmButton = confirmButton;
        this.resendButton = resendButton;
        this.coordinator = coordinator;
        this.codeInput = codeInput;
        this.codeLayout = codeLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.messageText = messageText;
        this.timerText = timerText;
        this.hintText = hintText;
    }
    /**
     * Unlike the sibling bindings, this class declares no getter for the code model. Subclasses
     * read mConfirmCode directly.
     */
    public abstract void setConfirmCode(@Nullable com.mellavex.android.model.ConfirmCodeModel confirmCode);
}
