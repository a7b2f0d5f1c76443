/*
 * Binds an OperationFilter to a filter screen inside a FitWindowCoordinatorLayout. Seven labels
 * get a right-hand drawable from the filter's icon getters, and one label gets its text from the
 * filter's formatted period. setFilter, or setVariable with id 3, stores the filter, sets dirty
 * bit 0x1 and requests a rebind. executeBindings swaps out the dirty bits under the instance lock
 * and applies the values. The toolbar, app bar, dividers, headings and results button are only
 * mapped into superclass fields and are never written here.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BindingAdapters;
import com.google.android.material.appbar.AppBarLayout;
import com.mellavex.android.R;
import com.mellavex.android.controls.FitWindowCoordinatorLayout;
import com.mellavex.android.model.user.OperationFilter;

public class OperationFilterBinding2 extends OperationFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 9 to 23 of the 24-slot array.
        // mapBindings can then hand them to the superclass alongside the bound views in slots 0 to
        // 8.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.appbar, 9);
        sViewIds.put(R.id.toolbar, 10);
        sViewIds.put(R.id.tv_type, 11);
        sViewIds.put(R.id.cis_divider, 12);
        sViewIds.put(R.id.avia_divider, 13);
        sViewIds.put(R.id.elcard_divider, 14);
        sViewIds.put(R.id.korti_divider, 15);
        sViewIds.put(R.id.tv_status, 16);
        sViewIds.put(R.id.successful_divider, 17);
        sViewIds.put(R.id.awaiting_divider, 18);
        sViewIds.put(R.id.canceled_divider, 19);
        sViewIds.put(R.id.tv_booking_date, 20);
        sViewIds.put(R.id.date_top_divider, 21);
        sViewIds.put(R.id.date_bottom_divider, 22);
        sViewIds.put(R.id.btn_show_results, 23);
    }

    /**
     * Bit 0x1 marks a new filter and bit 0x2 a full invalidation. The value -1 holds only until
     * invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;

    public OperationFilterBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewIds));
    }
    private OperationFilterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor, not slot order. For example, slot 9 (the
        // app bar) comes first, and slot 0 (the coordinator root) is the fifteenth view.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[9]
            , (View) bindings[13]
            , (View) bindings[18]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatButton) bindings[23]
            , (AppCompatTextView) bindings[5]
            , (View) bindings[19]
            , (View) bindings[12]
            , (FitWindowCoordinatorLayout) bindings[0]
            , (View) bindings[22]
            , (View) bindings[21]
            , (View) bindings[14]
            , (View) bindings[15]
            , (View) bindings[17]
            , (Toolbar) bindings[10]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[11]
            );
        // Only the eight labels and the coordinator root are bound views, so only their mapping
        // tags are cleared.
        this.typeLabel.setTag(null);
        this.statusLabel.setTag(null);
        this.dateFromLabel.setTag(null);
        this.dateToLabel.setTag(null);
        this.amountLabel.setTag(null);
        this.currencyLabel.setTag(null);
        this.sortLabel.setTag(null);
        this.resetLabel.setTag(null);
        this.coordinator.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the labels are drawn once with whatever filter is present,
        // even if none has been set.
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
            setFilter((OperationFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable OperationFilter Filter) {
        this.mFilter = Filter;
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
        // Snapshot and reset happen together under the lock, so a setFilter racing with this pass
        // sets bit 0x1 again and forces another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each icon value defaults to 0 when the filter is null and is passed unchanged to
        // setDrawableRight.
        int cancelCheckIcon = 0;
        String periodFormatted = null;
        int awaitCheckIcon = 0;
        int kortiCheckIcon = 0;
        int cisCheckIcon = 0;
        int aviaCheckIcon = 0;
        int elcardCheckIcon = 0;
        int successCheckIcon = 0;

        // field filter
        OperationFilter filter = mFilter;

        // Both bits pass the 0x3 mask. For example, the constructor leaves 0x2, so if the filter
        // is still null the first pass gives every label icon 0 and the amount label empty text. A
        // later setFilter leaves 0x1 and rereads all eight getters.
        if ((dirtyFlags & 0x3L) != 0) {



                if (filter != null) {
                    // read filter.cancelCheckIcon
                    cancelCheckIcon = filter.getCancelCheckIcon();
                    // read filter.periodFormatted
                    periodFormatted = filter.getPeriodFormatted();
                    // read filter.awaitCheckIcon
                    awaitCheckIcon = filter.getAwaitCheckIcon();
                    // read filter.kortiCheckIcon
                    kortiCheckIcon = filter.getKortiCheckIcon();
                    // read filter.cisCheckIcon
                    cisCheckIcon = filter.getCisCheckIcon();
                    // read filter.aviaCheckIcon
                    aviaCheckIcon = filter.getAviaCheckIcon();
                    // read filter.elcardCheckIcon
                    elcardCheckIcon = filter.getElcardCheckIcon();
                    // read filter.successCheckIcon
                    successCheckIcon = filter.getSuccessCheckIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each of the seven labels receives exactly one icon id through the shared
            // setDrawableRight adapter. The amount label gets the period text instead.
            BindingAdapters.setDrawableRight(this.currencyLabel, elcardCheckIcon);
            BindingAdapters.setDrawableRight(this.dateFromLabel, cancelCheckIcon);
            BindingAdapters.setDrawableRight(this.dateToLabel, cisCheckIcon);
            BindingAdapters.setDrawableRight(this.resetLabel, successCheckIcon);
            BindingAdapters.setDrawableRight(this.sortLabel, kortiCheckIcon);
            BindingAdapters.setDrawableRight(this.statusLabel, awaitCheckIcon);
            BindingAdapters.setDrawableRight(this.typeLabel, aviaCheckIcon);
            {
                TextViewBindingAdapter.setText(this.amountLabel, periodFormatted);
            }
        }
    }
}
