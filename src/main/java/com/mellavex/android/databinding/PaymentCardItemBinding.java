/*
 * Base binding for a payment card list item: a card view with an image and a text, tied to a
 * HelperPaymentCardModel. Subclasses store the model through setPaymentCard. This is a different
 * model type from the one the payment card detail binding uses.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.model.helper.HelperPaymentCardModel;

public abstract class PaymentCardItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView ivImage;
    @NonNull
    public final AppCompatTextView cardText;
    // variables
    @Bindable
    protected HelperPaymentCardModel paymentCard;

    /**
     * Stores the three views after ViewDataBinding takes the root.
     */
    protected PaymentCardItemBinding(Object bindingComponent, View root, int localFieldCount
        , CardView cardView
        , AppCompatImageView ivImage
        , AppCompatTextView cardText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.ivImage = ivImage;
        this.cardText = cardText;
    }
    //getters && setters
    public abstract void setPaymentCard(@Nullable HelperPaymentCardModel paymentCard);
    /**
     * Returns the stored HelperPaymentCardModel, which is null until setPaymentCard has stored
     * one.
     */
    public @Nullable HelperPaymentCardModel getPaymentCard() {
        return paymentCard;
    }
}
