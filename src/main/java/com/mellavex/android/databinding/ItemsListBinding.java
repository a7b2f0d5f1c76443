/*
 * Binds a list screen made of a coordinator root, an app bar, a toolbar and a RecyclerView, with
 * no data variables. invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings only clears that mark. The views are located once in the constructor and are
 * never written by a binding pass.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mellavex.android.R;

public class ItemsListBinding extends AppBarListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // The app bar, toolbar and list carry no binding tags, so they are found by id and placed
        // in slots 1 to 3. Slot 0 is the tagged coordinator root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appbar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.rv_items, 3);
    }

    private long dirtyFlags = -1L;

    public ItemsListBinding(
            @Nullable DataBindingComponent parentBindingComponent,
            @NonNull View root) {
        // Four slots match the root plus the three ids mapped above.
        this(parentBindingComponent,
                root,
                mapBindings(parentBindingComponent, root, 4, includedLayouts, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {

        // Nothing in the layout depends on data, so resetting the flags is all a pass does.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ItemsListBinding(
            DataBindingComponent parentBindingComponent,
            View root, Object[] bindings) {
        super(parentBindingComponent,
                root,
                0,
                (com.google.android.material.appbar.AppBarLayout)bindings[1],
                (androidx.coordinatorlayout.widget.CoordinatorLayout)bindings[0],
                (androidx.recyclerview.widget.RecyclerView)bindings[3],
                (androidx.appcompat.widget.Toolbar)bindings[2]
        );
        // Only the coordinator was found through its tag, so it is the only view whose tag is
        // cleared before setRootTag attaches this binding to the root.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
