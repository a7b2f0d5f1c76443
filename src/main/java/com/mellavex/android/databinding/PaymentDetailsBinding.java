/*
 * Binds a HelperPaymentDetailsModel into five text views: rate, commission, formatted value,
 * result hint and transfer amount. A logo, several titles, a divider, a barrier and a guideline
 * are only looked up by ID. setHelperPaymentDetails or setVariable stores the model, sets bit 0x1
 * in mDirtyFlags and requests a rebind, while invalidateAll resets the flags to 0x2.
 * executeBindings takes and clears the flags under the object lock, reads the five strings and
 * writes each one to its view. Nothing is observed field by field, so only a new model or a full
 * invalidation refreshes the text.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mellavex.android.R;
import com.mellavex.android.model.helper.HelperPaymentDetailsModel;

public class PaymentDetailsBinding extends HelperPaymentDetailsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The seven ID-only views take slots 6 to 12, after the root at 0 and the five bound text
        // views at 1 to 5.
        sViewsWithIds.put(R.id.iv_list_logo, 6);
        sViewsWithIds.put(R.id.tv_transfer_amount_title, 7);
        sViewsWithIds.put(R.id.tv_list_best_rate_title, 8);
        sViewsWithIds.put(R.id.list_divider, 9);
        sViewsWithIds.put(R.id.tv_list_commission_title, 10);
        sViewsWithIds.put(R.id.list_barrier, 11);
        sViewsWithIds.put(R.id.guideline2, 12);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;

    public PaymentDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots in total. The private constructor casts each slot to the type that its
        // super constructor parameter expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PaymentDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Arguments follow the parameter order of the super constructor, not slot order. Keep the
        // casts and indices paired if the layout changes.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root and the five bound views have their binding tags cleared. The ID-only
        // views never carried one.
        this.mboundView0.setTag(null);
        this.rateView.setTag(null);
        this.commissionView.setTag(null);
        this.formattedValueView.setTag(null);
        this.resultHintView.setTag(null);
        this.transferAmountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 discards any pending 0x1, because the mask 0x3 rebinds everything
            // regardless of which bit is set.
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
        // Variable id 3 is the only one handled. A value of another type would fail at the cast.
        if (3 == variableId) {
            setHelperPaymentDetails((HelperPaymentDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHelperPaymentDetails(@Nullable com.mellavex.android.model.helper.HelperPaymentDetailsModel PaymentDetails) {
        this.paymentDetails = PaymentDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 3 learn of the new model before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock means a model set during this pass raises a new
        // bit and another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paymentDetailsResultHint = null;
        java.lang.String paymentDetailsFormattedValue = null;
        com.mellavex.android.model.helper.HelperPaymentDetailsModel paymentDetails = this.paymentDetails;
        java.lang.String paymentDetailsTransferFormattedAmount = null;
        java.lang.String paymentDetailsRateText = null;
        java.lang.String paymentDetailsCommissionText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, all five strings stay null and every text view is cleared.
            if (paymentDetails != null) {
                // read paymentDetails.resultHint
                paymentDetailsResultHint = paymentDetails.getResultHint();
                // read paymentDetails.formattedValue
                paymentDetailsFormattedValue = paymentDetails.getFormattedValue();
                // read paymentDetails.transferFormattedAmount
                paymentDetailsTransferFormattedAmount = paymentDetails.getTransferFormattedAmount();
                // read paymentDetails.rateText
                paymentDetailsRateText = paymentDetails.getRateText();
                // read paymentDetails.commissionText
                paymentDetailsCommissionText = paymentDetails.getCommissionText();
            }
        }
        // Each text view receives exactly one string from the model. A null getter result empties
        // that view rather than keeping its old text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateView, paymentDetailsRateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commissionView, paymentDetailsCommissionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formattedValueView, paymentDetailsFormattedValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultHintView, paymentDetailsResultHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transferAmountView, paymentDetailsTransferFormattedAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
