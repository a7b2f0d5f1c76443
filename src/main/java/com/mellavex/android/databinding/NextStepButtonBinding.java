/*
 * Binding for a layout whose constraint-layout root holds a single button. It binds no model data:
 * the constructor locates the two views, invalidateAll marks the binding dirty, and
 * executeBindings only clears that mark. hasPendingBindings therefore reports true from
 * construction until the first binding pass has run.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.R;

public class NextStepButtonBinding extends ButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The button is found by id rather than by tag and is placed in slot 1 of the 2-slot
        // array; slot 0 is the root layout.
        VIEWS_WITH_IDS.put(R.id.btn_next_step, 1);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts as -1 with every bit set, so a binding is pending until the first executeBindings
     * clears it.
     */
    private long dirtyFlags = -1L;

    public NextStepButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    private NextStepButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button goes to the superclass field; the root layout is kept in this class's private
        // field below.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit used here; requestRebind then schedules the pass that
                // resets the bits to zero.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is updated, so clearing the bits under the lock is all a binding pass does here.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
