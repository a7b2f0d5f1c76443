/*
 * Base binding for a detailed flight view. It holds departure and arrival times, duration, flight
 * number, class, price, baggage, seats, stops, date, origin, destination, passengers and status
 * texts. It also has two airline image views, cancel and book buttons, and a ConstraintLayout
 * content area. Four barriers, a guideline and a divider are exposed as well. The UserFlightModel
 * variable is set through the abstract setUserFlight and read through getUserFlight, and all
 * twenty-five views are fixed once in the constructor.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.briletec.ui.controls.ImageViewEx;
import com.mellavex.android.model.flights.UserFlightModel;

public abstract class UserFlightDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Barrier topBarrier;
    @NonNull
    public final Barrier middleBarrier;
    @NonNull
    public final Barrier bottomBarrier;
    @NonNull
    public final Barrier endBarrier;
    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final AppCompatButton bookButton;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final View divider;
    /**
     * The guideline and the four barriers are final fields like any other view, so code can reach
     * them, for example to move the guideline, without looking them up in the layout.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatImageView airlineLogo;
    /**
     * A second airline image, typed as ImageViewEx, whereas airlineLogo is a plain
     * AppCompatImageView. Code that needs ImageViewEx methods must use this field.
     */
    @NonNull
    public final ImageViewEx airlineImage;
    @NonNull
    public final AppCompatTextView departureTime;
    @NonNull
    public final AppCompatTextView arrivalTime;
    @NonNull
    public final AppCompatTextView durationText;
    @NonNull
    public final AppCompatTextView flightNumberText;
    @NonNull
    public final AppCompatTextView classText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView baggageText;
    @NonNull
    public final AppCompatTextView seatsText;
    @NonNull
    public final AppCompatTextView stopsText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView originText;
    @NonNull
    public final AppCompatTextView destinationText;
    @NonNull
    public final AppCompatTextView passengersText;
    @NonNull
    public final AppCompatTextView statusText;
    // variables
    @Bindable
    protected UserFlightModel userFlight;

    /**
     * Takes rootView and forwards it with bindingComponent and localFieldCount to ViewDataBinding.
     * The twenty-five views follow in field order. Fourteen are AppCompatTextView and four are
     * Barrier, so only position tells them apart, and a subclass must keep it exact. For example,
     * swapping the departureTime and arrivalTime arguments would compile and show each time in the
     * other's field.
     */
    protected UserFlightDetailBinding(Object bindingComponent, View rootView, int localFieldCount
        , Barrier topBarrier
        , Barrier middleBarrier
        , Barrier bottomBarrier
        , Barrier endBarrier
        , AppCompatButton cancelButton
        , AppCompatButton bookButton
        , ConstraintLayout content
        , View divider
        , Guideline guideline
        , AppCompatImageView airlineLogo
        , ImageViewEx airlineImage
        , AppCompatTextView departureTime
        , AppCompatTextView arrivalTime
        , AppCompatTextView durationText
        , AppCompatTextView flightNumberText
        , AppCompatTextView classText
        , AppCompatTextView priceText
        , AppCompatTextView baggageText
        , AppCompatTextView seatsText
        , AppCompatTextView stopsText
        , AppCompatTextView dateText
        , AppCompatTextView originText
        , AppCompatTextView destinationText
        , AppCompatTextView passengersText
        , AppCompatTextView statusText
    ) {
        super(bindingComponent, rootView, localFieldCount);
        this.topBarrier = topBarrier;
        this.middleBarrier = middleBarrier;
        this.bottomBarrier = bottomBarrier;
        this.endBarrier = endBarrier;
        this.cancelButton = cancelButton;
        this.bookButton = bookButton;
        this.content = content;
        this.divider = divider;
        this.guideline = guideline;
        this.airlineLogo = airlineLogo;
        this.airlineImage = airlineImage;
        this.departureTime = departureTime;
        this.arrivalTime = arrivalTime;
        this.durationText = durationText;
        this.flightNumberText = flightNumberText;
        this.classText = classText;
        this.priceText = priceText;
        this.baggageText = baggageText;
        this.seatsText = seatsText;
        this.stopsText = stopsText;
        this.dateText = dateText;
        this.originText = originText;
        this.destinationText = destinationText;
        this.passengersText = passengersText;
        this.statusText = statusText;
    }
    //getters && setters
    public abstract void setUserFlight(@Nullable UserFlightModel userFlight);

    /**
     * Returns the flight model last stored through setUserFlight, or null when none has been
     * stored.
     */
    @Nullable
    public UserFlightModel getUserFlight() {
        return userFlight;
    }
}
