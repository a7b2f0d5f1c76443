/*
 * Binds a dialog layout of an app bar, toolbar, icon, two text views and a button, and hands each
 * view to the AppBarBinding2 parent constructor. The public constructor has mapBindings walk the
 * root view and fill a seven-slot array, using the id-to-slot table built in the static block,
 * with slot 0 for the root coordinator. No variables are bound, so the dirty flag only records
 * that a binding pass is pending, and executeBindings clears it without touching any view.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mellavex.android.R;

public class AppBarDialogBinding extends AppBarBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    // General
    private long dirtyFlags = -1;

    public AppBarDialogBinding(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // Seven slots: the coordinator root at 0 and the six id-mapped views at 1 to 6, as listed
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                includedLayouts, viewsWithIds));
    }

    private AppBarDialogBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Each index here must match its slot in the static block. A mismatch passes the wrong
        // view to the parent, or throws ClassCastException when the view types differ.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1],
                (AppCompatButton) bindings[6], (CoordinatorLayout) bindings[0],
                (AppCompatImageView) bindings[3], (Toolbar) bindings[2],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
        // Clears the tag that mapBindings read from the coordinator while placing it in slot 0.
        this.coordinator.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Sets the single dirty bit so that at least one pass is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only bit this layout uses. Assigning it rather than or-ing is harmless
        // because no other bit exists.
        synchronized(this) { dirtyFlags = 0x00000001L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return dirtyFlags != 0x00000000L; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports every id as accepted even though nothing is stored, so a caller cannot tell from
        // the result that this layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int bindingId) { return false; }

    // Executor
    @Override
    protected void executeBindings() {
        // Only resets the flag, which makes hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0x00000000L;
        }
    }

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appbar, 1);
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.iv_icon, 3);
        viewsWithIds.put(R.id.tv_title, 4);
        viewsWithIds.put(R.id.tv_message, 5);
        viewsWithIds.put(R.id.btn_close, 6);
    }
}
