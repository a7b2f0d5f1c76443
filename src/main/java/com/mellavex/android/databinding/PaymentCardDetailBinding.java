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
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final AppCompatTextView numberText;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final FitWindowCoordinatorLayout coordinator;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final ProgressView progress;
    @NonNull
    public final Space spacer;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView expiryText;
    @NonNull
    public final AppCompatTextView holderText;
    // variables
    @Bindable
    protected PaymentCardModel paymentCard;

    protected PaymentCardDetailBinding(Object bindingComponent, View rootView, int localFieldCount
        , AppBarLayout appBar
        , ConstraintLayout root
        , AppCompatTextView titleText
        , MaterialButton saveButton
        , AppCompatTextView numberText
        , CardView cardView
        , CollapsingToolbarLayout collapsingToolbar
        , FitWindowCoordinatorLayout coordinator
        , View divider
        , AppCompatTextView labelText
        , ProgressView progress
        , Space spacer
        , Toolbar toolbar
        , AppCompatTextView expiryText
        , AppCompatTextView holderText
    ) {
        super(bindingComponent, rootView, localFieldCount);
        this.appBar = appBar;
        this.root = root;
        this.titleText = titleText;
        this.saveButton = saveButton;
        this.numberText = numberText;
        this.cardView = cardView;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.divider = divider;
        this.labelText = labelText;
        this.progress = progress;
        this.spacer = spacer;
        this.toolbar = toolbar;
        this.expiryText = expiryText;
        this.holderText = holderText;
    }
    //getters && setters
    public abstract void setPaymentCard(@Nullable PaymentCardModel paymentCard);
}
