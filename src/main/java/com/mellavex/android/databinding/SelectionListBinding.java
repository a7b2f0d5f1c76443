/*
 * Binding for a layout with a RecyclerView and a select button, both located by id, and no bound
 * variables. The constructor maps the views, passes them to ButtonListBinding and marks one rebind
 * pending. That rebind, like any later one, only clears dirtyFlags, which is guarded by locking on
 * this.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavex.android.R;

public class SelectionListBinding extends ButtonListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_items, 1);
        sViewsWithIds.put(R.id.btn_select, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = 0xffffffffffffffffl;

    public SelectionListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots come back from mapBindings: 0 is the root ConstraintLayout, 1 the
        // RecyclerView and 2 the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the button before the list, so the casts read slot 2 first and then
        // slot 1.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2]
            , (RecyclerView) bindings[1]
            );
        // Only the root's tag is cleared because the other two views were located by id, not by
        // binding tag.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables there is a single dirty bit, 0x1, which marks the full rebind.
                dirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int field, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable fields exist to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound variables; only clear the pending flags
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
