/*
 * Binds an AviaVariant's buy text onto a single button inside a FrameLayout. setVariant, or
 * setVariable with id 3, stores the variant, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes the dirty bits, clears them and writes the text. The dirty-bit word
 * is the only state the setters and the binding pass share, so every access to it is wrapped in a
 * synchronized block.
 */
package com.mellavex.android.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellavex.android.model.flights.AviaVariant;

public class AviaVariantBinding6 extends AviaVariantBinding5  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        sViewIds = null;
    }
    // views
    @NonNull
    private final FrameLayout container;

    /**
     * Bit 0x1 marks a new variant and bit 0x2 a full invalidation. The starting value of -1 marks
     * everything dirty until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public AviaVariantBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the inflated views: slot 0 holds the FrameLayout
        // root and slot 1 the action button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewIds));
    }
    private AviaVariantBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            );
        this.actionButton.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the button text is set even if no variant is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 3 is accepted, and any other id returns false. An object under id 3
        // that is not an AviaVariant throws ClassCastException.
        if (3 == variableId) {
            setVariant((AviaVariant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVariant(@Nullable AviaVariant Variant) {
        this.mVariant = Variant;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableStringBuilder variantBuyText = null;

        // field variant
        AviaVariant variant = mVariant;

        // Both the 0x1 and 0x2 bits pass this mask, so either a new variant or invalidateAll
        // rereads the text. With a null variant the text stays null and the button is emptied.
        if ((dirtyFlags & 0x3L) != 0) {



                if (variant != null) {
                    // read variant.buyText
                    variantBuyText = variant.getBuyText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            {
                TextViewBindingAdapter.setText(this.actionButton, variantBuyText);
            }
        }
    }
}
