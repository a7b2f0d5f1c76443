package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.model.flights.AviaOrderModel;

public class AviaOrderBinding extends AviaOrderBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView4;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AviaOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AviaOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (AppCompatButton) bindings[1]
            );
        this.ticketCard.setTag(null);
        this.payButton.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[5];
        this.mboundView4.setTag(null);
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
            setModel((AviaOrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AviaOrderModel Model) {
        this.mModel = Model;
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
        java.lang.String modelNumberText = null;
        java.lang.String modelRemainingTime = null;
        java.lang.String modelErrorDescr = null;
        com.mellavex.android.model.flights.AviaOrderStatus modelStatus = null;
        int modelStatusTitleId = 0;
        int modelStatusImageSmallId = 0;
        boolean modelStatusIsPayment = false;
        com.mellavex.android.model.flights.AviaOrderModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.numberText
                    modelNumberText = model.getNumberText();
                    // read model.remainingTime
                    modelRemainingTime = model.getRemainingTime();
                    // read model.errorDescr
                    modelErrorDescr = model.getErrorDescr();
                    // read model.status
                    modelStatus = model.getStatus();
                }
                if (modelStatus != null) {
                    // read model.status.titleId
                    modelStatusTitleId = modelStatus.getTitleId();
                    // read model.status.imageSmallId
                    modelStatusImageSmallId = modelStatus.getImageSmallId();
                    // read model.status.isPayment
                    modelStatusIsPayment = modelStatus.isPayment();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            app.databinding.BindingAdapters.setPresence(this.payButton, modelStatusIsPayment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelNumberText);
            this.mboundView2.setText(modelStatusTitleId);
            app.databinding.BindingAdapters.setDrawableLeft(this.mboundView2, modelStatusImageSmallId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelRemainingTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelErrorDescr);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
