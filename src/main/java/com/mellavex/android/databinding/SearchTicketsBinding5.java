package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.R;
import com.mellavex.android.model.flights.SearchTicketsModel;

public class SearchTicketsBinding5 extends SearchTicketsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.iv_progress, 6);
        sViewsWithIds.put(R.id.progress_area, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SearchTicketsBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchTicketsBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        this.originText.setTag(null);
        this.destinationText.setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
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
            setSearchTickets((SearchTicketsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchTickets(@Nullable SearchTicketsModel SearchTickets) {
        this.searchTickets = SearchTickets;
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
        java.lang.String searchTicketsDepartureFormatted = null;
        java.lang.String searchTicketsArrivalFormatted = null;
        java.lang.String searchTicketsDateToFormatted = null;
        java.lang.CharSequence searchTicketsCountFormatted = null;
        com.mellavex.android.model.flights.SearchTicketsModel searchTickets = this.searchTickets;

        if ((dirtyFlags & 0x3L) != 0) {
                if (searchTickets != null) {
                    // read searchTickets.departureFormatted
                    searchTicketsDepartureFormatted = searchTickets.getDepartureFormatted();
                    // read searchTickets.arrivalFormatted
                    searchTicketsArrivalFormatted = searchTickets.getArrivalFormatted();
                    // read searchTickets.dateToFormatted
                    searchTicketsDateToFormatted = searchTickets.getDateToFormatted();
                    // read searchTickets.countFormatted
                    searchTicketsCountFormatted = searchTickets.getCountFormatted();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originText, searchTicketsDepartureFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationText, searchTicketsArrivalFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, searchTicketsDateToFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, searchTicketsCountFormatted);
        }
    }
    /* flag mapping
        flag 0 (0x1L): searchTickets
        flag 1 (0x2L): null
    flag mapping end*/
}
