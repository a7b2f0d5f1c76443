/*
 * Maps a settings screen into the fields of FragmentMoreBinding, with no variables or bound
 * values. The screen has a frame root, a coordinator, an app bar, a toolbar and eleven btn_ views.
 * Every view except the root is found by resource id, so the binding only supplies typed
 * references, and no text or clicks are set here. The flag methods just record whether a rebind is
 * pending, and executeBindings clears that flag.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.R;

public class SettingsMenuBinding extends FragmentMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        // These ids fill slots 1 to 14. Slot 0 is the root, so mapBindings is called with 15
        // slots.
        viewIds.put(R.id.coordinator, 1);
        viewIds.put(R.id.appbar, 2);
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.btn_offices, 4);
        viewIds.put(R.id.btn_personal_info, 5);
        viewIds.put(R.id.btn_limits, 6);
        viewIds.put(R.id.btn_languages, 7);
        viewIds.put(R.id.btn_legal_info, 8);
        viewIds.put(R.id.btn_send_claim, 9);
        viewIds.put(R.id.btn_push_history, 10);
        viewIds.put(R.id.btn_phone, 11);
        viewIds.put(R.id.btn_notifications, 12);
        viewIds.put(R.id.btn_change_pin, 13);
        viewIds.put(R.id.btn_delete, 14);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    private long dirtyFlags = -1L;

    public SettingsMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, because there are no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only marks the binding clean.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a pending pass, and hasPendingBindings reports true until executeBindings
            // runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private SettingsMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type in the superclass parameter order. If a view in the
        // layout has a different type, the matching cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.mellavex.android.controls.FitWindowCoordinatorLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
        // The FrameLayout root is kept here because the superclass takes no root parameter. It is
        // the only view whose tag is cleared.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
