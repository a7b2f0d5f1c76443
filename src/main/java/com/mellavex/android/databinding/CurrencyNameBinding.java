/*
 * Shows a currency's full name in a single text view under a root ConstraintLayout. setCurrency or
 * setVariable stores the model in the inherited currency field and raises dirty bit 0, and
 * executeBindings later copies getFullName into codeText. dirtyFlags is the state shared between
 * setters and the binding pass and is only touched under the lock on this.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellavex.android.model.transfer.CurrencyModel;

public class CurrencyNameBinding extends CurrencyBinding  {

    /**
     * Null because this layout has no included binding layouts, and the null id map below means
     * both views are found by binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    // bit 0: currency changed, bit 1: full rebind requested
    private long dirtyFlags = 0xffffffffffffffffl;

    public CurrencyNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two slots: slot 0 is the root ConstraintLayout and slot 1 is the
        // text view passed up as codeText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CurrencyNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        // Clears the binding tag once the reference is held; codeText is a field inherited from
        // CurrencyBinding.
        this.codeText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // A full rebind is marked pending from the start, so the first pass writes the text even
        // if no currency is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, turns the initial all-ones value into 0x2, the full-rebind
                // bit matched by the 0x3 mask.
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
            // Id 3 is the only variable accepted; other ids return false, and a non-CurrencyModel
            // under id 3 throws ClassCastException.
            if (3 == field) {
                    setCurrency((CurrencyModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCurrency(@Nullable CurrencyModel Currency) {
        this.currency = Currency;
        synchronized(this) {
            // Setting the bit under the lock means a pass that snapshots afterwards picks up the
            // new currency.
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
        // Snapshot and clear together so a setCurrency racing with this pass raises bit 0 again
        // and triggers another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String currencyFullName = null;
        com.mellavex.android.model.transfer.CurrencyModel Currency = this.currency;

        if ((dirtyFlags & 0x3l) != 0) {
                // A null currency leaves currencyFullName null, so the setter below clears the
                // text. Example: setCurrency(null) sets flags to 0x1, 0x1 & 0x3 is nonzero, and
                // codeText is set to null.
                if (Currency != null) {
                    // read currency.fullName
                    currencyFullName = Currency.getFullName();
                }
        }

        if ((dirtyFlags & 0x3l) != 0) {
            // The value written is the full name read above, not a code, even though the target
            // view is named codeText.
            TextViewBindingAdapter.setText(this.codeText, currencyFullName);
        }
    }
}
