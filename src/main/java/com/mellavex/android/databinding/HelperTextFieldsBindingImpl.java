/*
 * Binds a HelperTextFieldsModel to a layout so the select button's enabled state follows the
 * model's selectEnabled flag. The setter or setVariable stores the model and raises dirty bit 0,
 * and executeBindings later copies the flag into btnSelect. The RecyclerView is only located, by
 * its id, and nothing is bound to it. dirtyFlags is the state shared between setters and the
 * binding pass and is guarded by locking on this.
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
import com.mellavex.android.model.helper.HelperTextFieldsModel;

public class HelperTextFieldsBindingImpl extends HelperTextFieldsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_items, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // bit 0: helperTextFields changed, bit 1: full rebind requested
    private long dirtyFlags = 0xffffffffffffffffl;

    public HelperTextFieldsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the tagged select button, 2 the
        // RecyclerView found through the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HelperTextFieldsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Only the button's tag is cleared because only it was found by binding tag; the
        // RecyclerView was found by id.
        this.btnSelect.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the all-ones start value with 0x2 leaves just the full-rebind bit,
                // which executeBindings' 0x3 mask matches.
                dirtyFlags = 0x2l;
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
            // Id 3 is the only one handled; any other id returns false, and a value of another
            // type under id 3 throws ClassCastException.
            if (3 == field) {
                    setHelperTextFields((HelperTextFieldsModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHelperTextFields(@Nullable HelperTextFieldsModel HelperTextFields) {
        this.mHelperTextFields = HelperTextFields;
        synchronized(this) {
            // Raised under the lock before the rebind request, so the next snapshot in
            // executeBindings includes the change.
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen in one locked step so a concurrent setter re-raises bit 0
            // and is applied by a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HelperTextFieldsModel helperTextFields = this.mHelperTextFields;
        boolean helperTextFieldsGetSelectEnabled = false;

        if ((dirtyFlags & 0x3l) != 0) {
                // A null model leaves the flag false, so the button is disabled. Example:
                // setHelperTextFields(null) sets flags to 0x1, 0x1 & 0x3 is nonzero, and
                // setEnabled(false) runs.
                if (helperTextFields != null) {
                    // read helperTextFields.selectEnabled
                    helperTextFieldsGetSelectEnabled = helperTextFields.getSelectEnabled();
                }
        }

        if ((dirtyFlags & 0x3l) != 0) {
            // The button's enabled state is the only view property this binding writes.
            this.btnSelect.setEnabled(helperTextFieldsGetSelectEnabled);
        }
    }
}
