package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.R;
import com.mellavex.android.model.helper.HelperPaymentCardModel;

public class PaymentCardBinding extends PaymentCardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 2);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PaymentCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PaymentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.cardView.setTag(null);
        this.cardText.setTag(null);
        setRootTag(root);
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
        if (3 == variableId) {
            setPaymentCard((HelperPaymentCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentCard(@Nullable HelperPaymentCardModel PaymentCard) {
        this.paymentCard = PaymentCard;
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
        java.lang.String paymentCardPan = null;
        com.mellavex.android.model.helper.HelperPaymentCardModel paymentCard = this.paymentCard;

        if ((dirtyFlags & 0x3L) != 0) {
                if (paymentCard != null) {
                    // read paymentCard.pan
                    paymentCardPan = paymentCard.getPan();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardText, paymentCardPan);
        }
    }
    /* flag mapping
        flag 0 (0x1L): paymentCard
        flag 1 (0x2L): null
    flag mapping end*/
}
