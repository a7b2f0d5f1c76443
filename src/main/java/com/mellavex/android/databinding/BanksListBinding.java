/*
 * Concrete binding for a list layout with a single RecyclerView under a ConstraintLayout root. The
 * public constructor maps the root's views into a two-slot array, passes the list view to the
 * parent binding and keeps the root itself. It has no variables or observed fields, so a rebind
 * only clears the pending flag that invalidateAll sets.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavex.android.R;

public class BanksListBinding extends RecyclerBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the rv_banks view in slot 1 of the mapped array. Slot 0 is left for the root, which
        // the private constructor casts to ConstraintLayout.
        sViewsWithIds.put(R.id.rv_banks, 1);
    }

    // views
    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * Starts at -1, so hasPendingBindings reports true until the first executeBindings clears it
     * to 0.
     */
    private long mPendingFlags = -1L;
    public BanksListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BanksListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mPendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mPendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mPendingFlags = 0;
        }
    }
}
