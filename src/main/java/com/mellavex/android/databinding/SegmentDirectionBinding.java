package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.R;
import com.mellavex.android.model.flights.Direction;

public class SegmentDirectionBinding extends SegmentBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow_image, 9);
        sViewsWithIds.put(R.id.divider_way, 10);
        sViewsWithIds.put(R.id.tv_there, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView4;
    @NonNull
    private final AppCompatTextView mboundView5;
    @NonNull
    private final AppCompatTextView mboundView6;
    @NonNull
    private final AppCompatTextView mboundView7;
    @NonNull
    private final AppCompatTextView mboundView8;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SegmentDirectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SegmentDirectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[9]
            , (View) bindings[10]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[11]
            );
        this.tvBaggage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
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
            setDirection((Direction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDirection(@Nullable Direction Direction) {
        this.mDirection = Direction;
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
        com.mellavex.android.model.flights.Segment directionSegment = null;
        java.lang.String directionSegmentDepartureTimeFormatted = null;
        java.lang.String directionSegmentDepartureCityName = null;
        java.lang.String directionSegmentDepartureAirportName = null;
        java.lang.String directionSegmentArrivalTimeFormatted = null;
        java.lang.String directionSegmentArrivalCityName = null;
        java.lang.String directionSegmentArrivalAirportName = null;
        java.lang.String directionSegmentDurationInWay = null;
        java.lang.String directionSegmentBaggageDescr = null;
        com.mellavex.android.model.flights.Direction direction = mDirection;

        if ((dirtyFlags & 0x3L) != 0) {
                if (direction != null) {
                    // read direction.segment
                    directionSegment = direction.getSegment();
                }
                if (directionSegment != null) {
                    // read direction.segment.departureTimeFormatted
                    directionSegmentDepartureTimeFormatted = directionSegment.getDepartureTimeFormatted();
                    // read direction.segment.departureCityName
                    directionSegmentDepartureCityName = directionSegment.getDepartureCityName();
                    // read direction.segment.departureAirportName
                    directionSegmentDepartureAirportName = directionSegment.getDepartureAirportName();
                    // read direction.segment.arrivalTimeFormatted
                    directionSegmentArrivalTimeFormatted = directionSegment.getArrivalTimeFormatted();
                    // read direction.segment.arrivalCityName
                    directionSegmentArrivalCityName = directionSegment.getArrivalCityName();
                    // read direction.segment.arrivalAirportName
                    directionSegmentArrivalAirportName = directionSegment.getArrivalAirportName();
                    // read direction.segment.durationInWay
                    directionSegmentDurationInWay = directionSegment.getDurationInWay();
                    // read direction.segment.baggageDescr
                    directionSegmentBaggageDescr = directionSegment.getBaggageDescr();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBaggage, directionSegmentBaggageDescr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, directionSegmentDepartureTimeFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, directionSegmentDepartureCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, directionSegmentDepartureAirportName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, directionSegmentArrivalTimeFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, directionSegmentArrivalCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, directionSegmentArrivalAirportName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, directionSegmentDurationInWay);
        }
    }
    /* flag mapping
        flag 0 (0x1L): direction
        flag 1 (0x2L): null
    flag mapping end*/
}
