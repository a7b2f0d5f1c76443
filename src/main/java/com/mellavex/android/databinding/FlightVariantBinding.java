/*
 * Keeps one flight-variant row in step with an AviaVariant model. setVariant, or setVariable with
 * id 3, stores the model, marks it changed and asks for a rebind. executeBindings then copies six
 * of the model's texts into the row's text views. All state sits in one dirty-flag word, and every
 * read or write of it is guarded by synchronizing on the instance. The constructor must finish
 * mapBindings before its invalidateAll, so the views exist before the first bind is scheduled.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FlightVariantBinding extends com.mellavex.android.databinding.AviaVariantBinding4 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings puts these two views, which have ids but no bound expression, at slots 7 and
        // 8 of its array. The super constructor takes them as its first two views.
        sViewsWithIds.put(com.mellavex.android.R.id.btn_item, 7);
        sViewsWithIds.put(com.mellavex.android.R.id.iv_selected, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FlightVariantBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots. Slot 0 is the root FrameLayout, slots 1 to 6 are the text
        // views and slots 7 and 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FlightVariantBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each view is cleared of its tag once it has been placed in the bindings array.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.tvInfo.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // This sets flag 0x2, so the first executeBindings writes all six texts even if no model
        // has been set yet. In that case every view gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned, not ORed, so a pending 0x1 is dropped. That loses nothing,
                // because 0x2 alone still passes the 0x3 test in executeBindings.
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
        // Only variable id 3 is handled. Any other id returns false and changes nothing, and a
        // value that is not an AviaVariant fails the cast with ClassCastException.
        if (3 == variableId) {
            setVariant((com.mellavex.android.model.flights.AviaVariant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVariant(@Nullable com.mellavex.android.model.flights.AviaVariant Variant) {
        this.mVariant = Variant;
        synchronized(this) {
            // Example: flags 0 become 0x1, and 0x1 & 0x3 is non-zero, so the next executeBindings
            // rewrites all six views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here registers for field changes, so edits made inside the model appear only
        // after setVariant or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during the bind
            // then raises a fresh bit and triggers another rebind, instead of having its bit
            // cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableStringBuilder variantRefundText = null;
        java.lang.String variantPriceFormatted = null;
        android.text.SpannableStringBuilder variantInfoText = null;
        com.mellavex.android.model.flights.AviaVariant variant = mVariant;
        android.text.SpannableStringBuilder variantBaggageText = null;
        android.text.SpannableStringBuilder variantChangingText = null;
        com.mellavex.android.model.flights.BrandedFare variantBrandedFare = null;
        java.lang.CharSequence variantBrandedFareLabelFormatted = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every local null, so all six views are cleared.
                if (variant != null) {
                    // read variant.refundText
                    variantRefundText = variant.getRefundText();
                    // read variant.priceFormatted
                    variantPriceFormatted = variant.getPriceFormatted();
                    // read variant.infoText
                    variantInfoText = variant.getInfoText();
                    // read variant.brandedFare
                    variantBrandedFare = variant.getBrandedFare();
                    // read variant.changingText
                    variantChangingText = variant.getChangingText();
                    // read variant.baggageText
                    variantBaggageText = variant.getBaggageText();
                }


                // A variant without a branded fare leaves dateText with null text.
                if (variantBrandedFare != null) {
                    // read variant.brandedFare.labelFormatted
                    variantBrandedFareLabelFormatted = variantBrandedFare.getLabelFormatted();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The reads above and these writes use the same 0x3 mask, so either flag rewrites all
            // six views together. Texts map as the code states: baggageText to titleText,
            // changingText to subtitleText, and so on.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, variantBaggageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, variantChangingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, variantInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, variantBrandedFareLabelFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, variantPriceFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, variantRefundText);
        }
    }
    // dirty flag: 0x1 the model changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
