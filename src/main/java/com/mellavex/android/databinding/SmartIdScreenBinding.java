/*
 * Binds a screen that holds a SurfaceView and a SmartIdView under a ConstraintLayout root, passing
 * the two children to the SmartIdBinding parent. mapBindings fills three slots, with the root at 0
 * found by tag and the two children taken from the id table in the static block. No variables are
 * bound, so the single dirty bit only marks a pending pass.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.R;
import com.mellavex.android.controls.SmartIdView;

public class SmartIdScreenBinding extends SmartIdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    // views
    @NonNull
    private final ConstraintLayout root;

    // General
    private long dirtyFlags = -1;

    public SmartIdScreenBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // Three slots: the root at 0, the surface at 1 and the SmartIdView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                includedLayouts, viewsWithIds));
    }

    private SmartIdScreenBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The SmartIdView from slot 2 is passed before the SurfaceView from slot 1, so the
        // argument order does not follow the slot numbers.
        super(bindingComponent, root, 0, (SmartIdView) bindings[2],
                (SurfaceView) bindings[1]);
        // The root is kept only in this class's own field.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Single pending bit, set to schedule the first pass.
        synchronized(this) { dirtyFlags = 0x00000001L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return dirtyFlags != 0x00000000L; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any id without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int bindingId) { return false; }

    // Executor
    @Override
    protected void executeBindings() {
        // Only clears the pending flag.
        synchronized(this) {
            this.dirtyFlags = 0x00000000L;
        }
    }

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.surface, 1);
        viewsWithIds.put(R.id.smart_id_view, 2);
    }
}
