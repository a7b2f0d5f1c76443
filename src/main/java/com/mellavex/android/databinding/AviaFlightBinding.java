package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briletec.ui.controls.ImageViewEx;
import com.mellavex.android.R;
import com.mellavex.android.model.flights.AviaFlightModel;

public class AviaFlightBinding extends AviaFlightItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flight_barrier, 3);
        sViewsWithIds.put(R.id.top_divider, 4);
        sViewsWithIds.put(R.id.bottom_divider, 5);
        sViewsWithIds.put(R.id.separator, 6);
        sViewsWithIds.put(R.id.airline_logo, 7);
        sViewsWithIds.put(R.id.airline_icon, 8);
        sViewsWithIds.put(R.id.footer_divider, 9);
        sViewsWithIds.put(R.id.departure_time, 10);
        sViewsWithIds.put(R.id.arrival_time, 11);
        sViewsWithIds.put(R.id.duration_text, 12);
        sViewsWithIds.put(R.id.stops_text, 13);
        sViewsWithIds.put(R.id.flight_number, 14);
        sViewsWithIds.put(R.id.price_text, 15);
        sViewsWithIds.put(R.id.currency_text, 16);
        sViewsWithIds.put(R.id.baggage_text, 17);
        sViewsWithIds.put(R.id.cabin_text, 18);
        sViewsWithIds.put(R.id.seats_text, 19);
        sViewsWithIds.put(R.id.fare_text, 20);
        sViewsWithIds.put(R.id.refund_text, 21);
        sViewsWithIds.put(R.id.change_text, 22);
        sViewsWithIds.put(R.id.details_label, 23);
        sViewsWithIds.put(R.id.details_value, 24);
        sViewsWithIds.put(R.id.date_text, 25);
        sViewsWithIds.put(R.id.day_text, 26);
        sViewsWithIds.put(R.id.week_text, 27);
        sViewsWithIds.put(R.id.code_text, 28);
        sViewsWithIds.put(R.id.name_text, 29);
        sViewsWithIds.put(R.id.status_text, 30);
        sViewsWithIds.put(R.id.tag_text, 31);
        sViewsWithIds.put(R.id.bottom_border, 32);
        sViewsWithIds.put(R.id.top_border, 33);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AviaFlightBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private AviaFlightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (ImageViewEx) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (View) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[27]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[29]
            , (AppCompatTextView) bindings[30]
            , (AppCompatTextView) bindings[31]
            , (View) bindings[32]
            , (View) bindings[33]
            );
        this.departureCity.setTag(null);
        this.arrivalCity.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setFlight((AviaFlightModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlight(@Nullable AviaFlightModel Flight) {
        this.flight = Flight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellavex.android.model.flights.AirportModel flightDeparture = null;
        java.lang.String flightDepartureName = null;
        com.mellavex.android.model.flights.AirportModel flightArrival = null;
        java.lang.String flightArrivalName = null;
        com.mellavex.android.model.flights.AviaFlightModel flight = this.flight;

        if ((dirtyFlags & 0x3L) != 0) {
                if (flight != null) {
                    // read flight.departure
                    flightDeparture = flight.getDeparture();
                    // read flight.arrival
                    flightArrival = flight.getArrival();
                }
                if (flightDeparture != null) {
                    // read flight.departure.name
                    flightDepartureName = flightDeparture.getName();
                }
                if (flightArrival != null) {
                    // read flight.arrival.name
                    flightArrivalName = flightArrival.getName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureCity, flightDepartureName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalCity, flightArrivalName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): flight
        flag 1 (0x2L): null
    flag mapping end*/
}
