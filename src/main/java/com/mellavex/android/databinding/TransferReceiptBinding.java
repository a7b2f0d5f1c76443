package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mellavex.android.R;
import com.mellavex.android.model.transfer.TransferModel;

public class TransferReceiptBinding extends ActivityTransferSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.background, 8);
        sViewsWithIds.put(R.id.btn_complete, 9);
        sViewsWithIds.put(R.id.btn_report, 10);
        sViewsWithIds.put(R.id.congratulations, 11);
        sViewsWithIds.put(R.id.receipt, 12);
        sViewsWithIds.put(R.id.receipt_container, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
    }
    // views
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView4;
    @NonNull
    private final AppCompatTextView mboundView5;
    @NonNull
    private final AppCompatTextView mboundView6;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TransferReceiptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TransferReceiptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[7]
            , (View) bindings[8]
            , (AppCompatButton) bindings[9]
            , (AppCompatButton) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (CoordinatorLayout) bindings[0]
            , (ConstraintLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (Toolbar) bindings[14]
            );
        this.coordinator.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setModel((TransferModel) variable);
        }
        else if (4 == variableId) {
            setUserName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TransferModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
        java.lang.String modelDateText = null;
        java.lang.String modelFormattedNumber = null;
        java.lang.String modelFullName = null;
        java.lang.String modelValueText = null;
        java.lang.String modelOperationSummary = null;
        com.mellavex.android.model.transfer.TransferModel model = mModel;
        java.lang.String userName = mUserName;

        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.dateText
                    modelDateText = model.getDateText();
                    // read model.formattedNumber
                    modelFormattedNumber = model.getFormattedNumber();
                    // read model.fullName
                    modelFullName = model.getFullName();
                    // read model.valueText
                    modelValueText = model.getValueText();
                    // read model.operationSummary
                    modelOperationSummary = model.getOperationSummary();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelFormattedNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelOperationSummary);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): userName
        flag 2 (0x4L): null
    flag mapping end*/
}
