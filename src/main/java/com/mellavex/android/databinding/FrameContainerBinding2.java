/*
 * Binds a layout made of a single FrameLayout, which is both the root and the container passed to
 * FrameContainerBinding. mapBindings fills a one-slot array without an id table. Because the
 * layout has no variables, the dirty flag only marks a pending pass, and executeBindings clears it
 * without changing any view.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameContainerBinding2 extends FrameContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    // General
    private long dirtyFlags = -1;

    public FrameContainerBinding2(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // One slot, holding the root FrameLayout itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1,
                includedLayouts, viewsWithIds));
    }

    private FrameContainerBinding2(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
        // container is the root, so this clears the root's tag once mapBindings has used it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The single bit this layout uses, set so that a first pass is scheduled.
        synchronized(this) { dirtyFlags = 0x00000001L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return dirtyFlags != 0x00000000L; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any id although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int bindingId) { return false; }

    // Executor
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0x00000000L;
        }
    }

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
}
