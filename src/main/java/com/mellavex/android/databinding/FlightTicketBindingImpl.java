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
        sViewsWithIds.put(R.id.top_barrier, 1);
        sViewsWithIds.put(R.id.middle_barrier, 2);
        sViewsWithIds.put(R.id.bottom_barrier, 3);
        sViewsWithIds.put(R.id.end_barrier, 4);
        sViewsWithIds.put(R.id.cancel_button, 5);
        sViewsWithIds.put(R.id.book_button, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.airline_logo, 10);
        sViewsWithIds.put(R.id.airline_image, 11);
        sViewsWithIds.put(R.id.departure_time, 12);
        sViewsWithIds.put(R.id.arrival_time, 13);
        sViewsWithIds.put(R.id.duration_text, 14);
        sViewsWithIds.put(R.id.flight_number_text, 15);
        sViewsWithIds.put(R.id.class_text, 16);
        sViewsWithIds.put(R.id.price_text, 17);
        sViewsWithIds.put(R.id.baggage_text, 18);
        sViewsWithIds.put(R.id.seats_text, 19);
        sViewsWithIds.put(R.id.stops_text, 20);
        sViewsWithIds.put(R.id.date_text, 21);
        sViewsWithIds.put(R.id.origin_text, 22);
        sViewsWithIds.put(R.id.destination_text, 23);
        sViewsWithIds.put(R.id.passengers_text, 24);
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
            , (Barrier) bindings[1]
            , (Barrier) bindings[2]
            , (Barrier) bindings[3]
            , (Barrier) bindings[4]
            , (AppCompatButton) bindings[5]
            , (AppCompatButton) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (View) bindings[8]
            , (Guideline) bindings[9]
            , (AppCompatImageView) bindings[10]
            , (ImageViewEx) bindings[11]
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
            );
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
    }
    /* flag mapping
        flag 0 (0x1L): userFlight
        flag 1 (0x2L): null
    flag mapping end*/
}
