package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mellavex.android.R;
import com.mellavex.android.controls.FitWindowCoordinatorLayout;
import com.mellavex.android.model.transfer.CardDataCheckingModel;

public class CardDataCheckingBindingImpl extends CardDataCheckingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.btn_continue, 5);
        sViewsWithIds.put(R.id.btn_number, 6);
        sViewsWithIds.put(R.id.btn_receiver, 7);
        sViewsWithIds.put(R.id.btn_value, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
    }
    // views
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CardDataCheckingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CardDataCheckingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[4]
            , (AppCompatButton) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (FitWindowCoordinatorLayout) bindings[0]
            , (Toolbar) bindings[9]
            );
        this.coordinator.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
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
            setModel((CardDataCheckingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CardDataCheckingModel Model) {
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
        com.mellavex.android.model.transfer.ValueModel modelValue = null;
        com.mellavex.android.model.transfer.BaseCardModel modelNumber = null;
        com.mellavex.android.model.ReceiverModel modelReceiver = null;
        java.lang.String modelValueFullAmount = null;
        java.lang.String modelNumberFormattedNumber = null;
        java.lang.String modelReceiverFullName = null;
        com.mellavex.android.model.transfer.CardDataCheckingModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.value
                    modelValue = model.getValue();
                    // read model.number
                    modelNumber = model.getNumber();
                    // read model.receiver
                    modelReceiver = model.getReceiver();
                }
                if (modelValue != null) {
                    // read model.value.fullAmount
                    modelValueFullAmount = modelValue.getFullAmount();
                }
                if (modelNumber != null) {
                    // read model.number.formattedNumber
                    modelNumberFormattedNumber = modelNumber.getFormattedNumber();
                }
                if (modelReceiver != null) {
                    // read model.receiver.fullName
                    modelReceiverFullName = modelReceiver.getFullName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelValueFullAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelNumberFormattedNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelReceiverFullName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
