/*
 * Wraps a layout whose only bound view is a root FrameLayout and which has no data variables, so a
 * binding pass does nothing but clear the dirty bits set by invalidateAll.
 */
package com.mellavex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FrameBinding extends ContainerBinding4 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = null;
    }

    /**
     * Begins as all ones, so the binding is pending until the first pass. After that, only
     * invalidateAll sets a bit again.
     */
    private long dirtyFlags = -1L;

    public FrameBinding(
            @Nullable DataBindingComponent parentBindingComponent,
            @NonNull View root) {
        this(parentBindingComponent,
                root,
                mapBindings(parentBindingComponent, root, 1, includedLayouts, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so clearing the flags is the whole pass. hasPendingBindings
        // then reports false.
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

    private FrameBinding(
            DataBindingComponent parentBindingComponent,
            View root, Object[] bindings) {
        super(parentBindingComponent,
                root,
                0,
                (FrameLayout) bindings[0]
        );
        // Clears the tag that mapBindings used to find the container in slot 0. setRootTag then
        // stores this binding on the root, so it can be looked up from the view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
