/*
 * Binds one AviaVariantDescr onto a layout with a button, a progress bar, a RecyclerView and two
 * text views, plus a passenger card that is only looked up by ID. setVariant, reached directly or
 * through setVariable, stores the model, sets bit 0x1 in mDirtyFlags and requests a rebind, while
 * invalidateAll resets the flags to 0x2. executeBindings then takes and clears the flags under the
 * object lock, reads the model's getters once and pushes the values into the views through binding
 * adapters. mDirtyFlags is the one piece of state that the setters and the binding pass share.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mellavex.android.R;
import com.mellavex.android.model.flights.AviaVariantDescr;

public class AviaVariantBinding3 extends TicketFooterBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cv_passengers has an ID but no bound value, so it gets a fixed slot: index 6, the last
        // of the seven slots that mapBindings fills.
        sViewsWithIds.put(R.id.cv_passengers, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AviaVariantBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root ConstraintLayout, 1 to 5 are the bound views, and 6 is
        // the card from sViewsWithIds. The private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AviaVariantBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.rvItems.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because 0x2 alone is enough: executeBindings tests the
            // mask 0x3, so either bit rebinds every view.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is taken. Any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (3 == variableId) {
            setVariant((AviaVariantDescr) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVariant(@Nullable com.mellavex.android.model.flights.AviaVariantDescr Variant) {
        this.variant = Variant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 is the same id that setVariable accepts. Observers of this binding hear
        // about the new variant before the rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, because zero was passed to the super constructor,
        // so there is nothing to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use. A setVariant that
        // arrives during the pass therefore sets a fresh bit and causes another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.mellavex.android.model.flights.AviaVariant> variantAllVariants = null;
        java.lang.String variantVariantClassFormatted = null;
        boolean variantVariantsChecked = false;
        boolean variantVariantsCheckedNot = false;
        android.text.SpannableStringBuilder variantSelectedVariantBuyText = null;
        java.lang.String variantVariantCountFormatted = null;
        com.mellavex.android.model.flights.AviaVariantDescr variant = this.variant;
        com.mellavex.android.model.flights.AviaVariant variantSelectedVariant = null;
        com.mellavex.android.model.flights.AviaVariant variantVariant = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (variant != null) {
                // read variant.selectedVariant
                variantSelectedVariant = variant.getSelectedVariant();
                // read variant.variantsChecked
                variantVariantsChecked = variant.getVariantsChecked();
                // read variant.variant
                variantVariant = variant.getVariant();
                // read variant.allVariants
                variantAllVariants = variant.getAllVariants();
            }
            // selectedVariant can be null even when the variant is set. buyText then stays null
            // and the button text is cleared.
            if (variantSelectedVariant != null) {
                // read variant.selectedVariant.buyText
                variantSelectedVariantBuyText = variantSelectedVariant.getBuyText();
            }
            // the progress stays visible until the variants are checked
            variantVariantsCheckedNot = !variantVariantsChecked;
            if (variantVariant != null) {
                // read variant.variant.classFormatted
                variantVariantClassFormatted = variantVariant.getClassFormatted();
                // read variant.variant.countFormatted
                variantVariantCountFormatted = variantVariant.getCountFormatted();
            }
        }
        // With a null variant, the button, title and subtitle get null text, and the list gets a
        // null list. The progress adapter receives true, because variantsChecked keeps its default
        // of false.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, variantSelectedVariantBuyText);
            com.mellavex.android.adapters.BindingAdapters.setVisibility(this.progress, variantVariantsCheckedNot);
            app.databinding.BindingAdapters.setItems(this.rvItems, variantAllVariants);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, variantVariantCountFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, variantVariantClassFormatted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
