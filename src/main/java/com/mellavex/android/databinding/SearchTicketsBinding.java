/*
 * Holds references to a search form's views: origin and destination texts, three StepperView
 * controls, date, passengers, class, return, trip-type, price, search and hint texts, separators,
 * a toolbar and an app bar. It also carries a SearchTicketsModel property on ViewDataBinding. A
 * subclass supplies the views positionally to the protected constructor, which initialises the
 * base class before filling the final fields. The model goes in through the abstract
 * setSearchTickets. Unlike the sibling bindings there is no getter, and the protected field is
 * named model rather than after the setter.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mellavex.android.controls.StepperView;
import com.mellavex.android.model.flights.SearchTicketsModel;

public abstract class SearchTicketsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatTextView originText;

    @NonNull
    public final AppCompatTextView destinationText;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final View separatorA;

    @NonNull
    public final View separatorB;

    @NonNull
    public final View separatorC;

    /**
     * StepperView is a control from the app's own controls package; this class keeps the three
     * references and configures none of them.
     */
    @NonNull
    public final StepperView adultsStepper;

    @NonNull
    public final StepperView childrenStepper;

    @NonNull
    public final StepperView infantsStepper;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView passengersText;

    @NonNull
    public final AppCompatTextView classText;

    @NonNull
    public final AppCompatTextView returnText;

    @NonNull
    public final AppCompatTextView tripTypeText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView searchText;

    @NonNull
    public final AppCompatTextView hintText;

    /**
     * Parameters are positional, and ten AppCompatTextView arguments share one type, so a swapped
     * pair compiles but binds the wrong view.
     */
    protected SearchTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , AppCompatTextView originText
        , AppCompatTextView destinationText
        , CoordinatorLayout coordinator
        , View separatorA
        , View separatorB
        , View separatorC
        , StepperView adultsStepper
        , StepperView childrenStepper
        , StepperView infantsStepper
        , Toolbar toolbar
        , AppCompatTextView dateText
        , AppCompatTextView passengersText
        , AppCompatTextView classText
        , AppCompatTextView returnText
        , AppCompatTextView tripTypeText
        , AppCompatTextView priceText
        , AppCompatTextView searchText
        , AppCompatTextView hintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.originText = originText;
        this.destinationText = destinationText;
        this.coordinator = coordinator;
        this.separatorA = separatorA;
        this.separatorB = separatorB;
        this.separatorC = separatorC;
        this.adultsStepper = adultsStepper;
        this.childrenStepper = childrenStepper;
        this.infantsStepper = infantsStepper;
        this.toolbar = toolbar;
        this.dateText = dateText;
        this.passengersText = passengersText;
        this.classText = classText;
        this.returnText = returnText;
        this.tripTypeText = tripTypeText;
        this.priceText = priceText;
        this.searchText = searchText;
        this.hintText = hintText;
    }

    /**
     * Accepts null. Storage and view refresh are left to the subclass, because this class never
     * writes model.
     */
    public abstract void setSearchTickets(@Nullable SearchTicketsModel searchTickets);

    /**
     * Bindable field with no accessor in this class; it stays null unless the subclass assigns it.
     */
    @Bindable
    protected SearchTicketsModel model;
}
