/*
 * Base binding for a payment card detail screen. It has a collapsing app bar, a card view with
 * number and holder texts, title, subtitle and value texts, a pay button and a progress view. The
 * PaymentCardModel variable is set through the abstract setPaymentCard and returned by
 * getPaymentCard. All fifteen views are public final fields, filled once by the constructor after
 * ViewDataBinding receives the root.
 */
package com.mellavex.android.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.briletec.ui.controls.ProgressView;
import com.mellavex.android.controls.FitWindowCoordinatorLayout;
import com.mellavex.android.model.transfer.PaymentCardModel;

public abstract class PaymentCardDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ConstraintLayout appbarContent;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final MaterialButton btnPay;
    @NonNull
    public final AppCompatTextView numberText;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * Declared as FitWindowCoordinatorLayout rather than the plain CoordinatorLayout used by
     * several other bindings here, so callers get that control's type without a cast.
     */
    @NonNull
    public final FitWindowCoordinatorLayout coordinator;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView tvSubTitle;
    @NonNull
    public final ProgressView progress;
    @NonNull
    public final Space spacer;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView tvValue;
    @NonNull
    public final AppCompatTextView holderText;
    // variables
    @Bindable
    protected PaymentCardModel paymentCard;

    /**
     * Takes rootView where the other bindings use root, and the value goes straight to
     * ViewDataBinding. The fifteen views follow in field order. Five of them are
     * AppCompatTextView, so a subclass must keep their positions exact or texts land in the wrong
     * view.
     */
    protected PaymentCardDetailBinding(Object bindingComponent, View rootView, int localFieldCount
        , AppBarLayout appbar
        , ConstraintLayout appbarContent
        , AppCompatTextView titleText
        , MaterialButton btnPay
        , AppCompatTextView numberText
        , CardView cardView
        , CollapsingToolbarLayout collapsingToolbar
        , FitWindowCoordinatorLayout coordinator
        , View divider
        , AppCompatTextView tvSubTitle
        , ProgressView progress
        , Space spacer
        , Toolbar toolbar
        , AppCompatTextView tvValue
        , AppCompatTextView holderText
    ) {
        super(bindingComponent, rootView, localFieldCount);
        this.appbar = appbar;
        this.appbarContent = appbarContent;
        this.titleText = titleText;
        this.btnPay = btnPay;
        this.numberText = numberText;
        this.cardView = cardView;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.divider = divider;
        this.tvSubTitle = tvSubTitle;
        this.progress = progress;
        this.spacer = spacer;
        this.toolbar = toolbar;
        this.tvValue = tvValue;
        this.holderText = holderText;
    }
    //getters && setters
    public abstract void setPaymentCard(@Nullable PaymentCardModel paymentCard);

    /**
     * Returns the model stored by setPaymentCard, or null if none has been stored.
     */
    @Nullable
    public PaymentCardModel getPaymentCard() {
        return paymentCard;
    }
}
