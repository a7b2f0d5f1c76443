package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Payment list item binding: a CardView root with icon and logo images, a title and subtitle, and
 * a bindable PaymentModel.
 */
public abstract class PaymentItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView logoImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    // variables
    @Bindable
    protected com.mellavex.android.model.PaymentModel mPayment;

    /**
     * iconImage and logoImage share a type, as do titleText and subtitleText. Argument order
     * decides which view each field holds.
     */
    protected PaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.cardview.widget.CardView cardRoot,
        androidx.appcompat.widget.AppCompatImageView iconImage,
        androidx.appcompat.widget.AppCompatImageView logoImage,
        androidx.appcompat.widget.AppCompatTextView titleText,
        androidx.appcompat.widget.AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setPayment(@Nullable com.mellavex.android.model.PaymentModel payment);
    /**
     * Returns mPayment as stored, which may be null.
     */
    @Nullable
    public com.mellavex.android.model.PaymentModel getPayment() {
        return mPayment;
    }
}
