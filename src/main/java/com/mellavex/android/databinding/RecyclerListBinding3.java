/*
 * Binds a list screen made of a coordinator root, app bar, toolbar, SwipeRefreshLayout and
 * RecyclerView, passing all five to the ListBinding parent. mapBindings fills five slots, with the
 * root at 0 found by tag and the others taken from the id table in the static block. No variables
 * are bound, so the dirty flag only marks that one pass is pending.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.mellavex.android.R;
import com.mellavex.android.controls.FitWindowCoordinatorLayout;

public class RecyclerListBinding3 extends ListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    // General
    private long dirtyFlags = -1;

    public RecyclerListBinding3(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // Five slots: the root at 0 and the four id-mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                includedLayouts, viewsWithIds));
    }

    private RecyclerListBinding3(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Indexes must agree with the static table: 1 app bar, 2 toolbar, 3 swipe-refresh layout,
        // 4 RecyclerView.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1],
                (FitWindowCoordinatorLayout) bindings[0], (RecyclerView) bindings[4],
                (SwipeRefreshLayout) bindings[3], (Toolbar) bindings[2]);
        // Clears the root tag that mapBindings used to fill slot 0.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Single pending bit; setting it schedules one pass.
        synchronized(this) { dirtyFlags = 0x00000001L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return dirtyFlags != 0x00000000L; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for every id, though no variable exists to receive the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int bindingId) { return false; }

    // Executor
    @Override
    protected void executeBindings() {
        // Nothing to bind, so the pass only resets the flag.
        synchronized(this) {
            this.dirtyFlags = 0x00000000L;
        }
    }

    static {
        includedLayouts = null;
        // Maps each view id to its slot in the array that mapBindings fills.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appbar, 1);
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.srl_items, 3);
        viewsWithIds.put(R.id.rv_items, 4);
    }
}
