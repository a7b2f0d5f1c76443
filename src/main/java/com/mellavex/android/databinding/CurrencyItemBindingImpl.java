/*
 * Binds a CurrencyModel to two text views, showing its name and symbol. setCurrency stores the
 * model, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the bits under the object's lock. If either bit is set,
 * it reads both strings and writes them to the views. Id 3 is the only variable this binding
 * accepts.
 */
package com.mellavex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.mellavex.android.R;
import com.mellavex.android.model.transfer.CurrencyModel;

public class CurrencyItemBindingImpl extends CurrencyCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // btn_item is never updated in executeBindings but still gets slot 3 of the four-entry
        // array that mapBindings fills.
        sViewsWithIds.put(R.id.btn_item, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public CurrencyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 4 is one more than the highest slot, 3, that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setCurrency(@Nullable CurrencyModel newValue) {
        this.currency = newValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setCurrency arriving during a pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currencyName = null;
        java.lang.String currencySymbol = null;
        com.mellavex.android.model.transfer.CurrencyModel currency = this.currency;
        // Mask 0x3 covers both the currency bit and the invalidateAll bit. After invalidateAll,
        // dirtyFlags is 0x2 and 0x2 & 0x3 is nonzero, so both texts are rewritten even when the
        // model did not change.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both strings stay null, so both text views are given null text.
            if (currency != null) {
                // read currency.name
                currencyName = currency.getName();
                // read currency.symbol
                currencySymbol = currency.getSymbol();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, currencyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSymbol, currencySymbol);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because any set bit already forces the full update, which
            // checks only the combined mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Any other id returns false. A value for id 3 that is not a CurrencyModel fails the cast
        // with ClassCastException.
        if (3 == variableId) {
            setCurrency((CurrencyModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private CurrencyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tags on the views now held in fields.
        this.rootLayout.setTag(null);
        this.codeText.setTag(null);
        this.tvSymbol.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings fills both texts even if
        // setCurrency is never called.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currency
        flag 1 (0x2L): null
    flag mapping end*/
}
