package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briletec.ui.controls.ImageViewEx;
import com.mellavex.android.R;
import com.mellavex.android.model.flights.UserFlightModel;

public class FlightTicketBindingImpl extends UserFlightDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_barrier, 10);
        sViewsWithIds.put(R.id.middle_barrier, 11);
        sViewsWithIds.put(R.id.bottom_barrier, 12);
        sViewsWithIds.put(R.id.end_barrier, 13);
        sViewsWithIds.put(R.id.cancel_button, 14);
        sViewsWithIds.put(R.id.book_button, 15);
        sViewsWithIds.put(R.id.content, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.guideline, 18);
        sViewsWithIds.put(R.id.airline_logo, 19);
        sViewsWithIds.put(R.id.airline_image, 20);
        sViewsWithIds.put(R.id.class_text, 21);
        sViewsWithIds.put(R.id.price_text, 22);
        sViewsWithIds.put(R.id.seats_text, 23);
        sViewsWithIds.put(R.id.stops_text, 24);
        sViewsWithIds.put(R.id.status_text, 25);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FlightTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FlightTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[10]
            , (Barrier) bindings[11]
            , (Barrier) bindings[12]
            , (Barrier) bindings[13]
            , (AppCompatButton) bindings[14]
            , (AppCompatButton) bindings[15]
            , (ConstraintLayout) bindings[16]
            , (View) bindings[17]
            , (Guideline) bindings[18]
            , (AppCompatImageView) bindings[19]
            , (ImageViewEx) bindings[20]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[25]
            );
        this.passengersText.setTag(null);
        this.flightNumberText.setTag(null);
        this.dateText.setTag(null);
        this.departureTime.setTag(null);
        this.durationText.setTag(null);
        this.arrivalTime.setTag(null);
        this.originText.setTag(null);
        this.destinationText.setTag(null);
        this.baggageText.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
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
            setUserFlight((UserFlightModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserFlight(@Nullable UserFlightModel UserFlight) {
        this.userFlight = UserFlight;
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
        com.mellavex.android.model.flights.Segment userFlightSegment = null;
        java.lang.String userFlightPassengers = null;
        java.lang.StringBuilder userFlightSegmentCheckSummaryDescr = null;
        java.lang.String userFlightSegmentDepartureDateFormatted = null;
        java.lang.String userFlightSegmentDepartureTimeFormatted = null;
        java.lang.String userFlightSegmentDurationInWay = null;
        java.lang.String userFlightSegmentArrivalTimeFormatted = null;
        java.lang.String userFlightSegmentDepartureAirportName = null;
        java.lang.String userFlightSegmentArrivalAirportName = null;
        java.lang.String userFlightSegmentBaggageDescr = null;
        com.mellavex.android.model.flights.UserFlightModel userFlight = this.userFlight;

        if ((dirtyFlags & 0x3L) != 0) {
                if (userFlight != null) {
                    // read userFlight.passengers
                    userFlightPassengers = userFlight.getPassengers();
                    // read userFlight.segment
                    userFlightSegment = userFlight.getSegment();
                }
                if (userFlightSegment != null) {
                    // read userFlight.segment.checkSummaryDescr
                    userFlightSegmentCheckSummaryDescr = userFlightSegment.getCheckSummaryDescr();
                    // read userFlight.segment.departureDateFormatted
                    userFlightSegmentDepartureDateFormatted = userFlightSegment.getDepartureDateFormatted();
                    // read userFlight.segment.departureTimeFormatted
                    userFlightSegmentDepartureTimeFormatted = userFlightSegment.getDepartureTimeFormatted();
                    // read userFlight.segment.durationInWay
                    userFlightSegmentDurationInWay = userFlightSegment.getDurationInWay();
                    // read userFlight.segment.arrivalTimeFormatted
                    userFlightSegmentArrivalTimeFormatted = userFlightSegment.getArrivalTimeFormatted();
                    // read userFlight.segment.departureAirportName
                    userFlightSegmentDepartureAirportName = userFlightSegment.getDepartureAirportName();
                    // read userFlight.segment.arrivalAirportName
                    userFlightSegmentArrivalAirportName = userFlightSegment.getArrivalAirportName();
                    // read userFlight.segment.baggageDescr
                    userFlightSegmentBaggageDescr = userFlightSegment.getBaggageDescr();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passengersText, userFlightPassengers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightNumberText, userFlightSegmentCheckSummaryDescr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, userFlightSegmentDepartureDateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureTime, userFlightSegmentDepartureTimeFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, userFlightSegmentDurationInWay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalTime, userFlightSegmentArrivalTimeFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originText, userFlightSegmentDepartureAirportName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationText, userFlightSegmentArrivalAirportName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baggageText, userFlightSegmentBaggageDescr);
        }
    }
    /* flag mapping
        flag 0 (0x1L): userFlight
        flag 1 (0x2L): null
    flag mapping end*/
}
