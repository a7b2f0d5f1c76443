/*
 * Binds a dialog layout with a logo image, two text views and negative and positive buttons,
 * passing them to the ActionsBinding parent while this class keeps the ConstraintLayout root.
 * mapBindings fills six slots: the root at 0 by tag and the rest from the id table in the static
 * block. No variables are bound, so the one dirty bit only records a pending pass, which
 * executeBindings clears without touching any view.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briletec.ui.controls.ImageViewEx;
import com.mellavex.android.R;

public class LikeDialogBinding extends ActionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    // views
    @NonNull
    private final ConstraintLayout root;

    // General
    private long dirtyFlags = -1;

    public LikeDialogBinding(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // Six slots: the root at 0 and the five id-mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                includedLayouts, viewsWithIds));
    }

    private LikeDialogBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Indexes must match the static table. Slot 4 is btn_negative and slot 5 is btn_positive,
        // so swapping them would wire each button to the other's field.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4],
                (AppCompatButton) bindings[5], (AppCompatTextView) bindings[3],
                (ImageViewEx) bindings[1], (AppCompatTextView) bindings[2]);
        // The root is not passed to the parent; it is stored only in this class.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only bit used and marks a pass as pending.
        synchronized(this) { dirtyFlags = 0x00000001L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return dirtyFlags != 0x00000000L; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts every id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int bindingId) { return false; }

    // Executor
    @Override
    protected void executeBindings() {
        // Clears the pending mark; no view is updated.
        synchronized(this) {
            this.dirtyFlags = 0x00000000L;
        }
    }

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.salam_logo, 1);
        viewsWithIds.put(R.id.tv_like_salam_pay, 2);
        viewsWithIds.put(R.id.dialog_text, 3);
        viewsWithIds.put(R.id.btn_negative, 4);
        viewsWithIds.put(R.id.btn_positive, 5);
    }
}
