/*
 * Base binding for a ticket search row. It has origin, destination, date and price texts, a
 * divider, a progress area layout and a progress image. The SearchTicketsModel variable is set
 * through the abstract setSearchTickets and read back through getSearchTickets. The views are
 * fixed at construction.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.model.flights.SearchTicketsModel;

public abstract class SearchTicketsItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView ivProgress;
    @NonNull
    public final ConstraintLayout progressArea;
    @NonNull
    public final AppCompatTextView originText;
    @NonNull
    public final AppCompatTextView destinationText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView priceText;
    // variables
    @Bindable
    protected SearchTicketsModel searchTickets;

    /**
     * The four trailing AppCompatTextView parameters run origin, destination, date, price. A
     * subclass passing them in another order would still compile but show each value in the wrong
     * place.
     */
    protected SearchTicketsItemBinding(Object bindingComponent, View root, int localFieldCount
        , View divider
        , AppCompatImageView ivProgress
        , ConstraintLayout progressArea
        , AppCompatTextView originText
        , AppCompatTextView destinationText
        , AppCompatTextView dateText
        , AppCompatTextView priceText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.ivProgress = ivProgress;
        this.progressArea = progressArea;
        this.originText = originText;
        this.destinationText = destinationText;
        this.dateText = dateText;
        this.priceText = priceText;
    }
    //getters && setters
    public abstract void setSearchTickets(@Nullable SearchTicketsModel searchTickets);

    /**
     * Returns the stored model, or null before setSearchTickets has stored one.
     */
    @Nullable
    public SearchTicketsModel getSearchTickets() {
        return searchTickets;
    }
}
