/*
 * Drives the visibility of five views from two flags of a HelperDataCheckingModel, all through
 * BindingAdapters.setVisibility. progressBar, infoIcon and actionText follow
 * getDataCheckingAnimationShown, while statusIcon and messageText follow getSenderAnimationShown.
 * setDataChecking stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings
 * later consumes the bits under the lock and applies both flags in one pass.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mellavex.android.R;
import com.mellavex.android.controls.ImageProgressBar;
import com.mellavex.android.model.helper.HelperDataCheckingModel;

public class DataCheckingBindingImpl extends DataCheckingBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_data_checking is never updated in executeBindings but still takes slot 6 of the seven
        // that mapBindings fills.
        sViewsWithIds.put(R.id.tv_data_checking, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DataCheckingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots: 0 for the root layout and 1 to 6 for the views cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setDataChecking(@Nullable HelperDataCheckingModel newValue) {
        this.dataChecking = newValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 3 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear under the lock, so a setDataChecking that lands mid-pass sets a new
        // bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataCheckingDataCheckingAnimationShown = false;
        boolean dataCheckingSenderAnimationShown = false;
        com.mellavex.android.model.helper.HelperDataCheckingModel dataChecking = this.dataChecking;
        // Example: a model with dataCheckingAnimationShown true and senderAnimationShown false
        // gives true to progressBar, infoIcon and actionText, and false to statusIcon and
        // messageText.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves both flags false, so all five views receive false.
            if (dataChecking != null) {
                // read dataChecking.dataCheckingAnimationShown
                dataCheckingDataCheckingAnimationShown = dataChecking.getDataCheckingAnimationShown();
                // read dataChecking.senderAnimationShown
                dataCheckingSenderAnimationShown = dataChecking.getSenderAnimationShown();
            }
        }
        // Mask 0x3 holds the model bit and the invalidateAll bit. Either one re-applies all five
        // calls, since no view is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            com.mellavex.android.adapters.BindingAdapters.setVisibility(this.progressBar, dataCheckingDataCheckingAnimationShown);
            com.mellavex.android.adapters.BindingAdapters.setVisibility(this.statusIcon, dataCheckingSenderAnimationShown);
            com.mellavex.android.adapters.BindingAdapters.setVisibility(this.infoIcon, dataCheckingDataCheckingAnimationShown);
            com.mellavex.android.adapters.BindingAdapters.setVisibility(this.messageText, dataCheckingSenderAnimationShown);
            com.mellavex.android.adapters.BindingAdapters.setVisibility(this.actionText, dataCheckingDataCheckingAnimationShown);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, because any nonzero value already triggers the full
            // update in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Other ids return false. A value of another type under id 3 throws ClassCastException at
        // the cast.
        if (3 == variableId) {
            setDataChecking((HelperDataCheckingModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private DataCheckingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 6 go to the superclass and slot 0 is kept here as the root layout. A cast
        // that does not match the inflated view throws ClassCastException.
        super(bindingComponent, root, 0, (ImageProgressBar) bindings[1], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]);
        this.progressBar.setTag(null);
        this.statusIcon.setTag(null);
        this.infoIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs even when no model is ever set, leaving all five views at
        // false.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataChecking
        flag 1 (0x2L): null
    flag mapping end*/
}
