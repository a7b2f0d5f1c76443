/*
 * Binds a BankModel onto a bank row: setBank or setVariable stores the model and raises a dirty
 * bit, and a later executeBindings copies name, image url, formatted address and enabled state
 * into the views. All state shared between setters and the binding pass lives in dirtyFlags, which
 * every access guards by locking on this. The constructor maps the views, clears their tags and
 * calls invalidateAll, so the first pass fills every view even before a bank is set.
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

import com.briletec.ui.controls.ImageViewEx;
import com.mellavex.android.model.info.BankModel;

import app.databinding.BindingAdapters;

public class BankItemBindingImpl extends BankItemBinding  {

    /**
     * Null because this layout includes no nested binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null means every view mapBindings returns was found through a binding tag, not through an id
     * lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    // bit 0: bank changed, bit 1: full rebind requested
    private long dirtyFlags = 0xffffffffffffffffl;

    /**
     * mapBindings fills a five-slot array: slot 0 is the root ConstraintLayout and slots 1 to 4
     * are the tagged views that the private constructor casts.
     */
    public BankItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The array order does not match the superclass parameter order, so the casts pick slot 4 for
     * the container, 1 for the logo, 3 for the address and 2 for the name.
     */
    private BankItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (ImageViewEx) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the binding tag mapBindings used to find each view, once the reference is held in
        // a field.
        this.bankContainer.setTag(null);
        this.bankLogo.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText.setTag(null);
        this.nameText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value becomes 0x2, the
                // full-rebind bit, which the 0x3 mask in executeBindings still matches.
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
            // Id 3 is the only id accepted here; any other id returns false so the caller knows
            // nothing was set, and a non-BankModel under id 3 throws ClassCastException.
            if (3 == field) {
                    setBank((BankModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBank(@Nullable BankModel Bank) {
        this.mBank = Bank;
        synchronized(this) {
            // The bit is set under the lock before the rebind is requested, so a pass that
            // snapshots the flags after this sees the change.
            dirtyFlags |= 0x1l;
        }
        // Notifies property listeners of this binding with the same id setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable fields are registered and there
        // is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock; a setBank that lands after this sets
        // bit 0 again and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String bankName = null;
        java.lang.String bankImageUrl = null;
        BankModel bankModel = this.mBank;
        boolean bankModelGetEnabled = false;
        java.lang.String bankModelGetAddressFormatted = null;

        if ((dirtyFlags & 0x3l) != 0) {
                // With a null bank every local keeps its default, so the row is cleared: not
                // clickable, null image url, empty texts. Example: setBank(null) makes the flags
                // 0x1, 0x1 & 0x3 is nonzero, and all four setters run with those defaults.
                if (bankModel != null) {
                    // read bank.name
                    bankName = bankModel.getName();
                    // read bank.imageUrl
                    bankImageUrl = bankModel.getImageUrl();
                    // read bank.addressFormatted
                    bankModelGetAddressFormatted = bankModel.getAddressFormatted();
                    // read bank.enabled
                    bankModelGetEnabled = bankModel.getEnabled();
                }
        }

        if ((dirtyFlags & 0x3l) != 0) {
            // Clickability follows bank.enabled, so a row whose bank is disabled ignores taps.
            this.bankContainer.setClickable(bankModelGetEnabled);
            BindingAdapters.setImageViewResource(this.bankLogo, bankImageUrl);
            TextViewBindingAdapter.setText(this.addressText, bankModelGetAddressFormatted);
            TextViewBindingAdapter.setText(this.nameText, bankName);
        }
    }
}
