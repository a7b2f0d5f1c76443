/*
 * Puts a HelperYesNoModel's yes and no texts on two buttons. setModel stores the model and sets
 * flag 0x1, invalidateAll sets 0x2, and each one requests a rebind. executeBindings takes and
 * clears the flags under the lock, then reads both texts and applies them when either flag is set.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class YesNoBindingImpl extends YesNoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public YesNoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the ConstraintLayout root and 1 and 2 are the buttons, all
        // found by binding tags since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private YesNoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] goes to noButton and bindings[1] to yesButton, the reverse of the argument
        // order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.noButton.setTag(null);
        this.yesButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x2 is inside the 0x3 mask, the first pass binds both buttons even
                // before a model is set.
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
        // Id 3 routes to setModel; any other id returns false and leaves the model as it is.
        if (3 == variableId) {
            setModel((com.mellavex.android.model.helper.HelperYesNoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.mellavex.android.model.helper.HelperYesNoModel Model) {
        this.mYesNoModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks of property 3 before scheduling the rebind.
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
            // Copying and then zeroing under the lock keeps a setModel that arrives mid-pass from
            // being lost, because its flag stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelYesText = null;
        com.mellavex.android.model.helper.HelperYesNoModel model = mYesNoModel;
        java.lang.String modelNoText = null;

        // For example, flags of 0x1 give 0x1 & 0x3 = 1, so the texts are read; with a null model
        // both texts stay null and setText receives null for each button.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    modelYesText = model.getYesText(); 
                    modelNoText = model.getNoText(); 
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noButton, modelNoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yesButton, modelYesText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
