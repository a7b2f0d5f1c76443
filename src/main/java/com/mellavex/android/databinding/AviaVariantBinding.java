/*
 * Holds typed references to the views of a flight-variant row and the AviaVariant that the row
 * shows, on top of the androidx ViewDataBinding base class. A concrete subclass supplies the views
 * through the protected constructor. That constructor hands the binding component, root view and
 * local field count to ViewDataBinding first, then stores each view in a final field. Callers
 * change views directly through these fields and pass the model in through setVariant, whose body
 * lives in the subclass. getVariant only returns what that subclass put in the protected variant
 * field.
 */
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

/**
 * Abstract, so an instance always comes from a subclass that locates each view in the inflated
 * hierarchy and passes it to the constructor below.
 */
public abstract class AviaVariantBinding extends ViewDataBinding {
    /**
     * Barriers from ConstraintLayout are held here as plain references; this class sets nothing on
     * them.
     */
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

    /**
     * These text views are public and final: the references cannot be replaced after construction,
     * but any caller can still change what the views display.
     */
    @NonNull
    public final AppCompatTextView myViewModelClassText;

    @NonNull
    public final AppCompatTextView myViewModelDateText;

    @NonNull
    public final AppCompatTextView myViewModelDepartureCity;

    @NonNull
    public final AppCompatTextView myViewModelDepartureTime;

    @NonNull
    public final AppCompatTextView myViewModelDurationText;

    @NonNull
    public final AppCompatTextView myViewModelDurationText2;

    @NonNull
    public final AppCompatTextView myViewModelFareText;

    @NonNull
    public final AppCompatTextView myViewModelLuggageText;

    @NonNull
    public final AppCompatTextView myViewModelOperatorText;

    @NonNull
    public final AppCompatTextView myViewModelPriceText;

    @NonNull
    public final AppCompatTextView myViewModelRefundText;

    @NonNull
    public final AppCompatTextView myViewModelRightCity;

    @NonNull
    public final AppCompatTextView myViewModelRightTime;

    @NonNull
    public final AppCompatTextView myViewModelSeatText;

    @NonNull
    public final AppCompatTextView myViewModelTerminalText;

    @NonNull
    public final AppCompatTextView flightNumberText;

    @NonNull
    public final AppCompatTextView tagCheapest;

    @NonNull
    public final AppCompatTextView cabinText;

    @NonNull
    public final AppCompatTextView tvAirport;

    @NonNull
    public final AppCompatTextView tvChange;

    @NonNull
    public final AppCompatTextView tvMeal;

    @NonNull
    public final AppCompatTextView promoText;

    @NonNull
    public final View returnDecorStart;

    @NonNull
    public final View separatorB;

    @NonNull
    public final View returnDecorEnd;

    @NonNull
    public final View separatorD;

    /**
     * Views arrive positionally and each one fills the field with the matching name. Many
     * parameters share the AppCompatTextView type, so swapping two of them still compiles but
     * binds the wrong view.
     */
    protected AviaVariantBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrierTop
        , Barrier barrierBottom
        , View topDivider
        , View bottomDivider
        , ImageViewEx logo
        , AppCompatImageView airlineIcon
        , AppCompatTextView myViewModelClassText
        , AppCompatTextView myViewModelDateText
        , AppCompatTextView myViewModelDepartureCity
        , AppCompatTextView myViewModelDepartureTime
        , AppCompatTextView myViewModelDurationText
        , AppCompatTextView myViewModelDurationText2
        , AppCompatTextView myViewModelFareText
        , AppCompatTextView myViewModelLuggageText
        , AppCompatTextView myViewModelOperatorText
        , AppCompatTextView myViewModelPriceText
        , AppCompatTextView myViewModelRefundText
        , AppCompatTextView myViewModelRightCity
        , AppCompatTextView myViewModelRightTime
        , AppCompatTextView myViewModelSeatText
        , AppCompatTextView myViewModelTerminalText
        , AppCompatTextView flightNumberText
        , AppCompatTextView tagCheapest
        , AppCompatTextView cabinText
        , AppCompatTextView tvAirport
        , AppCompatTextView tvChange
        , AppCompatTextView tvMeal
        , AppCompatTextView promoText
        , View returnDecorStart
        , View separatorB
        , View returnDecorEnd
        , View separatorD
    ) {
        // The base constructor must run first, as Java requires, so none of the view fields are
        // set yet while ViewDataBinding initialises.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTop = barrierTop;
        this.barrierBottom = barrierBottom;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.logo = logo;
        this.airlineIcon = airlineIcon;
        this.myViewModelClassText = myViewModelClassText;
        this.myViewModelDateText = myViewModelDateText;
        this.myViewModelDepartureCity = myViewModelDepartureCity;
        this.myViewModelDepartureTime = myViewModelDepartureTime;
        this.myViewModelDurationText = myViewModelDurationText;
        this.myViewModelDurationText2 = myViewModelDurationText2;
        this.myViewModelFareText = myViewModelFareText;
        this.myViewModelLuggageText = myViewModelLuggageText;
        this.myViewModelOperatorText = myViewModelOperatorText;
        this.myViewModelPriceText = myViewModelPriceText;
        this.myViewModelRefundText = myViewModelRefundText;
        this.myViewModelRightCity = myViewModelRightCity;
        this.myViewModelRightTime = myViewModelRightTime;
        this.myViewModelSeatText = myViewModelSeatText;
        this.myViewModelTerminalText = myViewModelTerminalText;
        this.flightNumberText = flightNumberText;
        this.tagCheapest = tagCheapest;
        this.cabinText = cabinText;
        this.tvAirport = tvAirport;
        this.tvChange = tvChange;
        this.tvMeal = tvMeal;
        this.promoText = promoText;
        this.returnDecorStart = returnDecorStart;
        this.separatorB = separatorB;
        this.returnDecorEnd = returnDecorEnd;
        this.separatorD = separatorD;
    }

    /**
     * The subclass implements this and accepts null. getVariant reads the protected variant field,
     * so what it returns depends on this implementation storing its argument there.
     */
    public abstract void setVariant(@Nullable AviaVariant variant);

    /**
     * Returns the field as it is, so the result is null until a variant has been stored and can be
     * null afterwards because the setter accepts null.
     */
    @Nullable
    public AviaVariant getVariant() {
        return variant;
    }

    @Bindable
    protected AviaVariant variant;
}
