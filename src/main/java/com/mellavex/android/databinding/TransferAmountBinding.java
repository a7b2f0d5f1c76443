package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mellavex.android.R;
import com.mellavex.android.controls.FlatProgressView;
import com.mellavex.android.controls.TransferEditText;
import com.mellavex.android.model.transfer.ValueModel;

public class TransferAmountBinding extends TransferFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 12);
        sViewsWithIds.put(R.id.first_divider, 13);
        sViewsWithIds.put(R.id.second_divider, 14);
        sViewsWithIds.put(R.id.input_divider, 15);
        sViewsWithIds.put(R.id.input_layout, 16);
        sViewsWithIds.put(R.id.icon_view, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView18;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.valueText
            //         is model.setValueText(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etValue);
            com.mellavex.android.model.transfer.ValueModel model = mValueModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setValueText(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TransferAmountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TransferAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[12]
            , (AppCompatButton) bindings[1]
            , (CardView) bindings[2]
            , (CardView) bindings[3]
            , (View) bindings[13]
            , (View) bindings[14]
            , (TransferEditText) bindings[4]
            , (View) bindings[15]
            , (TextInputLayout) bindings[16]
            , (AppCompatImageView) bindings[17]
            , (FlatProgressView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            );
        this.btnContinue.setTag(null);
        this.btnRub.setTag(null);
        this.btnCurrency.setTag(null);
        this.etValue.setTag(null);
        this.progressView.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        this.labelSix.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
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
            setModel((ValueModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ValueModel Model) {
        this.mValueModel = Model;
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
        java.lang.String modelValueText = null;
        boolean modelContinueEnabled = false;
        boolean modelRubSelected = false;
        boolean modelRubNotSelected = false;
        int modelProgressVisibility = 0;
        java.lang.String modelPaymentSymbol = null;
        java.lang.String modelAmountSymbol = null;
        java.lang.String modelResultHint = null;
        java.lang.String modelError = null;
        com.mellavex.android.model.transfer.CurrencyRateModel modelMellaVex = null;
        java.lang.String modelMellaVexRateText = null;
        java.lang.String modelMellaVexCommissionText = null;
        java.lang.String modelMellaVexFormattedValue = null;
        com.mellavex.android.model.transfer.ValueModel model = mValueModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.valueText
                    modelValueText = model.getValueText();
                    // read model.continueEnabled
                    modelContinueEnabled = model.getContinueEnabled();
                    // read model.rubSelected
                    modelRubSelected = model.getRubSelected();
                    // read model.progressVisibility
                    modelProgressVisibility = model.getProgressVisibility();
                    // read model.paymentSymbol
                    modelPaymentSymbol = model.getPaymentSymbol();
                    // read model.amountSymbol
                    modelAmountSymbol = model.getAmountSymbol();
                    // read model.resultHint
                    modelResultHint = model.getResultHint();
                    // read model.error
                    modelError = model.getError();
                    // read model.mellaVex
                    modelMellaVex = model.getMellaVex();
                }

                if (modelMellaVex != null) {
                    // read mellaVex.rateText
                    modelMellaVexRateText = modelMellaVex.getRateText();
                    // read mellaVex.commissionText
                    modelMellaVexCommissionText = modelMellaVex.getCommissionText();
                    // read mellaVex.formattedValue
                    modelMellaVexFormattedValue = modelMellaVex.getFormattedValue();
                }

                // read (!model.rubSelected)
                modelRubNotSelected = !(modelRubSelected);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etValue, modelValueText);
            this.btnContinue.setEnabled(modelContinueEnabled);
            com.mellavex.android.adapters.BindingAdapters.setActivated(this.btnRub, modelRubNotSelected);
            com.mellavex.android.adapters.BindingAdapters.setActivated(this.btnCurrency, modelRubSelected);
            this.progressView.setVisibility(modelProgressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, modelMellaVexFormattedValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTwo, modelAmountSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelThree, modelMellaVexRateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFour, modelMellaVexCommissionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFive, modelResultHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelSix, modelError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, modelPaymentSymbol);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etValueandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
