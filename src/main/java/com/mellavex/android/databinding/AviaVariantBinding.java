package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.briletec.ui.controls.ImageViewEx;
import com.mellavex.android.model.flights.AviaVariant;

public abstract class AviaVariantBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierTop;

    @NonNull
    public final Barrier barrierBottom;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ImageViewEx logo;

    @NonNull
    public final AppCompatImageView airlineIcon;

    @NonNull
    public final AppCompatTextView departureTime;

    @NonNull
    public final AppCompatTextView arrivalTime;

    @NonNull
    public final AppCompatTextView departureCity;

    @NonNull
    public final AppCompatTextView arrivalCity;

    @NonNull
    public final AppCompatTextView durationText;

    @NonNull
    public final AppCompatTextView stopsText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView baggageText;

    @NonNull
    public final AppCompatTextView classText;

    @NonNull
    public final AppCompatTextView seatsText;

    @NonNull
    public final AppCompatTextView fareText;

    @NonNull
    public final AppCompatTextView refundText;

    @NonNull
    public final AppCompatTextView changeText;

    @NonNull
    public final AppCompatTextView airportText;

    @NonNull
    public final AppCompatTextView terminalText;

    @NonNull
    public final AppCompatTextView flightNumberText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView cabinText;

    @NonNull
    public final AppCompatTextView operatorText;

    @NonNull
    public final AppCompatTextView mealText;

    @NonNull
    public final AppCompatTextView luggageText;

    @NonNull
    public final AppCompatTextView promoText;

    @NonNull
    public final View separatorA;

    @NonNull
    public final View separatorB;

    @NonNull
    public final View separatorC;

    @NonNull
    public final View separatorD;

    protected AviaVariantBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrierTop
        , Barrier barrierBottom
        , View topDivider
        , View bottomDivider
        , ImageViewEx logo
        , AppCompatImageView airlineIcon
        , AppCompatTextView departureTime
        , AppCompatTextView arrivalTime
        , AppCompatTextView departureCity
        , AppCompatTextView arrivalCity
        , AppCompatTextView durationText
        , AppCompatTextView stopsText
        , AppCompatTextView priceText
        , AppCompatTextView baggageText
        , AppCompatTextView classText
        , AppCompatTextView seatsText
        , AppCompatTextView fareText
        , AppCompatTextView refundText
        , AppCompatTextView changeText
        , AppCompatTextView airportText
        , AppCompatTextView terminalText
        , AppCompatTextView flightNumberText
        , AppCompatTextView dateText
        , AppCompatTextView cabinText
        , AppCompatTextView operatorText
        , AppCompatTextView mealText
        , AppCompatTextView luggageText
        , AppCompatTextView promoText
        , View separatorA
        , View separatorB
        , View separatorC
        , View separatorD
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTop = barrierTop;
        this.barrierBottom = barrierBottom;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.logo = logo;
        this.airlineIcon = airlineIcon;
        this.departureTime = departureTime;
        this.arrivalTime = arrivalTime;
        this.departureCity = departureCity;
        this.arrivalCity = arrivalCity;
        this.durationText = durationText;
        this.stopsText = stopsText;
        this.priceText = priceText;
        this.baggageText = baggageText;
        this.classText = classText;
        this.seatsText = seatsText;
        this.fareText = fareText;
        this.refundText = refundText;
        this.changeText = changeText;
        this.airportText = airportText;
        this.terminalText = terminalText;
        this.flightNumberText = flightNumberText;
        this.dateText = dateText;
        this.cabinText = cabinText;
        this.operatorText = operatorText;
        this.mealText = mealText;
        this.luggageText = luggageText;
        this.promoText = promoText;
        this.separatorA = separatorA;
        this.separatorB = separatorB;
        this.separatorC = separatorC;
        this.separatorD = separatorD;
    }

    public abstract void setVariant(@Nullable AviaVariant variant);

    @Nullable
    public AviaVariant getVariant() {
        return mVariant;
    }

    @Bindable
    protected AviaVariant mVariant;
}
