package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.mellavex.android.R;
import com.mellavex.android.controls.AppEditText;
import com.mellavex.android.model.user.OperationFilter;

public class OperationFilterBindingImpl extends FilterFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.first_layout, 5);
        sViewsWithIds.put(R.id.second_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OperationFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OperationFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[4]
            , (AppEditText) bindings[1]
            , (AppCompatButton) bindings[2]
            , (AppEditText) bindings[3]
            , (CoordinatorLayout) bindings[0]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[6]
            , (Toolbar) bindings[7]
            );
        this.primaryInput.setTag(null);
        this.applyButton.setTag(null);
        this.secondaryInput.setTag(null);
        this.coordinator.setTag(null);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filterFromText = null;
        java.lang.String filterToText = null;
        boolean filterDatesIsValid = false;
        com.mellavex.android.model.user.OperationFilter filter = mFilter;

        if ((dirtyFlags & 0x3L) != 0) {
                if (filter != null) {
                    // read filter.fromText
                    filterFromText = filter.getFromText();
                    // read filter.toText
                    filterToText = filter.getToText();
                    // read filter.datesIsValid
                    filterDatesIsValid = filter.getDatesIsValid();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.applyButton.setEnabled(filterDatesIsValid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryInput, filterFromText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryInput, filterToText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): filter
        flag 1 (0x2L): null
    flag mapping end*/
}
