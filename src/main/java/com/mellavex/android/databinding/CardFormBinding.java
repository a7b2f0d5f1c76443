package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Card entry form binding: a next button, a checkbox, a number field, a card icon, a progress
 * view, holder and expiry texts, and a bindable BaseCardModel.
 */
public abstract class CardFormBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnNext;
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox cbChecked;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etNumber;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cardIcon;
    @NonNull
    public final com.briletec.ui.controls.ProgressView progress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView holderText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView expiryText;
    // variables
    @Bindable
    protected com.mellavex.android.model.transfer.BaseCardModel mCard;

    /**
     * Views are assigned in argument order. Swapping two arguments of the same type, such as
     * holderText and expiryText, still compiles but binds the wrong view.
     */
    protected CardFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatButton btnNext,
        com.google.android.material.checkbox.MaterialCheckBox cbChecked,
        androidx.appcompat.widget.AppCompatEditText etNumber,
        androidx.appcompat.widget.AppCompatImageView cardIcon,
        com.briletec.ui.controls.ProgressView progress,
        androidx.appcompat.widget.AppCompatTextView holderText,
        androidx.appcompat.widget.AppCompatTextView expiryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.cbChecked = cbChecked;
        this.etNumber = etNumber;
        this.cardIcon = cardIcon;
        this.progress = progress;
        this.holderText = holderText;
        this.expiryText = expiryText;
    }
    /**
     * getCard returns mCard as stored. Null is allowed.
     */
    public abstract void setCard(@Nullable com.mellavex.android.model.transfer.BaseCardModel card);
    @Nullable
    public com.mellavex.android.model.transfer.BaseCardModel getCard() {
        return mCard;
    }
}
