/*
 * Binds a search screen's passenger counts and class choice to one SearchTicketsModel, one way
 * only. executeBindings reads the adult, child and baby counts into the three StepperViews. It
 * turns businessClass into a pair of opposite booleans for two image views that have no id.
 * setSearchTickets sets dirty bit 0x1 and invalidateAll sets 0x2; either bit makes a pass push
 * every value again. This class attaches no listeners, so nothing here writes stepper changes back
 * to the model.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mellavex.android.R;
import com.mellavex.android.adapters.BindingAdapters;
import com.mellavex.android.controls.StepperView;
import com.mellavex.android.model.flights.SearchTicketsModel;

public class SearchTicketsBinding2 extends SearchTicketsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fifteen id-only views, the text views, dividers, app bar and toolbar, take slots 6 to 20.
     * The bound views take 0 to 5, so 21 slots are mapped.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tv_passengers, 8);
        sViewsWithIds.put(R.id.tv_adult, 9);
        sViewsWithIds.put(R.id.tv_adult_hint, 10);
        sViewsWithIds.put(R.id.divider_adult, 11);
        sViewsWithIds.put(R.id.tv_child, 12);
        sViewsWithIds.put(R.id.tv_child_hint, 13);
        sViewsWithIds.put(R.id.divider_child, 14);
        sViewsWithIds.put(R.id.tv_baby, 15);
        sViewsWithIds.put(R.id.tv_baby_hint, 16);
        sViewsWithIds.put(R.id.tv_class, 17);
        sViewsWithIds.put(R.id.btn_economy, 18);
        sViewsWithIds.put(R.id.divider_economy, 19);
        sViewsWithIds.put(R.id.btn_business, 20);
    }
    // views
    @NonNull
    private final AppCompatImageView mboundView4;
    /**
     * This and mboundView4 are the image views at slots 4 and 5. They carry bindings but no id, so
     * the parent class has no fields for them and this class holds them.
     */
    @NonNull
    private final AppCompatImageView mboundView5;

    public SearchTicketsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private SearchTicketsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root CoordinatorLayout; the casts must follow the parent constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[6]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[18]
            , (CoordinatorLayout) bindings[0]
            , (View) bindings[11]
            , (View) bindings[14]
            , (View) bindings[19]
            , (StepperView) bindings[1]
            , (StepperView) bindings[3]
            , (StepperView) bindings[2]
            , (Toolbar) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[8]
            );
        this.coordinator.setTag(null);
        // The image-view fields are final and can only be set after super returns, from the same
        // array.
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.adultsStepper.setTag(null);
        this.childrenStepper.setTag(null);
        this.infantsStepper.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass binds all values; this replaces the all-ones initial
        // value, since field initializers run before this body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1, which is harmless because 0x2 passes the
                // same 0x3 mask.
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
        // Id 3 is the only variable accepted; setSearchTickets stores it in the parent's model
        // field.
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
        this.model = SearchTickets;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 3, then schedules a pass that rebinds everything from the new model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside the model show only after setSearchTickets or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock, so a call arriving mid-pass gets its own
            // pass.
            mDirtyFlags = 0;
        }
        int adultsStepperCount = 0;
        boolean mSearchTicketsBusinessClass = false;
        int childrenStepperCount = 0;
        int infantsStepperCount = 0;
        boolean EconomyFalseBusinessTrue = false;
        boolean modelGetBusinessClassMboundView4MboundView5Boolean = false;
        SearchTicketsModel model = this.model;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three counts at 0 and businessClass false.
                if (model != null) {
                    // read model.childCount
                    childrenStepperCount = model.getChildCount();
                    // read model.babyCount
                    infantsStepperCount = model.getBabyCount();
                    // read model.businessClass
                    mSearchTicketsBusinessClass = model.getBusinessClass();
                    // read model.adultCount
                    adultsStepperCount = model.getAdultCount();
                }


                // read !model.businessClass
                EconomyFalseBusinessTrue = !mSearchTicketsBusinessClass;
                // read model.businessClass
                modelGetBusinessClassMboundView4MboundView5Boolean = mSearchTicketsBusinessClass ? true : false;
        }
        // Example: businessClass true gives mboundView4 false and mboundView5 true. False,
        // including for a null model, gives the reverse, so exactly one image receives true.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setExists(this.mboundView4, EconomyFalseBusinessTrue);
            BindingAdapters.setExists(this.mboundView5, modelGetBusinessClassMboundView4MboundView5Boolean);
            // The counts are passed on as read, with no range check in this class.
            this.adultsStepper.setCount(adultsStepperCount);
            this.infantsStepper.setCount(infantsStepperCount);
            this.childrenStepper.setCount(childrenStepperCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchTickets
        flag 1 (0x2L): null
    flag mapping end*/
}
