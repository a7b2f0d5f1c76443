package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.BindingAdapters;
import com.mellavex.android.R;
import com.mellavex.android.model.helper.BankHelper;

/**
 * Binds a BankHelper to a logo image and a name text inside a FrameLayout root.
 */
public class BankItemBindingImpl2 extends BankItemBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The button gets slot 3 only so it can be handed to the superclass; no data is bound to
        // it.
        sViewsWithIds.put(R.id.btn_item, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public BankItemBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root frame, 1 the logo, 2 the name text and 3 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BankItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.briletec.ui.controls.ImageViewEx) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Bound views have their layout tags cleared once they are mapped.
        this.logo.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only flag 1 (0x2), the catch-all flag. The 0x3 mask in executeBindings
                // still matches it, so the next pass rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the bank. Any other id returns false, so callers know it was not
        // handled.
        if (3 == variableId) {
            setBank((BankHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBank(@Nullable BankHelper Bank) {
        this.bank = Bank;
        synchronized(this) {
            // Flag 0 marks the bank as dirty. notifyPropertyChanged(3) then tells listeners that
            // the bank property changed.
            mDirtyFlags |= 0x1L;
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
        // The flags are read and cleared under the lock. A setBank that arrives during binding
        // sets fresh flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BankHelper bank = this.bank;
        int intId = 0;
        java.lang.String stringName = null;
        // With a null bank, the logo gets resource id 0 and the name text gets null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bank != null) {
                    // read bank.name
                    stringName = bank.getName();
                    // read bank.image
                    intId = bank.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageViewResource(this.logo, intId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, stringName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bank
        flag 1 (0x2L): null
    flag mapping end*/
}
