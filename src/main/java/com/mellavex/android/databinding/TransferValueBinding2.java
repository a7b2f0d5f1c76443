/*
 * Binds a transfer-amount model to a form with an editable amount, two selectable cards, two
 * continue buttons, a progress view and two groups of info texts, a list group and a bottom group.
 * setModel stores the model and sets bit 0x1; invalidateAll sets bit 0x2; both request a rebind.
 * executeBindings snapshots the bits, reads every model value once, and pushes the values into the
 * views in one pass. Edits to the amount field flow back the other way through valueTextWatcher
 * into model.setValueText. The watcher is attached only on a pass that carries bit 0x2.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellavex.android.R;
import com.mellavex.android.adapters.BindingAdapters;
import com.mellavex.android.model.transfer.CurrencyRateModel;
import com.mellavex.android.model.transfer.ValueModel;

public class TransferValueBinding2 extends TransferValueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // These three views have no binding tag and are found by id, so they take the last slots,
        // 43 to 45, of the 46-slot array.
        VIEWS_WITH_IDS.put(R.id.tv_value_title, 43);
        VIEWS_WITH_IDS.put(R.id.border_header, 44);
        VIEWS_WITH_IDS.put(R.id.guideline, 45);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView primaryLabel;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView secondaryLabel;
    @NonNull
    private final android.view.View shadowView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView paymentSymbolView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView amountSymbolView;
    @NonNull
    private final android.view.View dividerView;
    // listeners
    // writes the edited amount back into the model
    private InverseBindingListener valueTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of amountInput as a string. When the model is null the edit
            // is not stored anywhere.
            String valueText = TextViewBindingAdapter.getTextString(amountInput);
            ValueModel model = TransferValueBinding2.this.model;
            if (model != null) {
                model.setValueText(valueText);
            }
        }
    };
    /**
     * -1 sets every bit, so hasPendingBindings is true before the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    public TransferValueBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root once and returns 46 slots; the private constructor casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, INCLUDES, VIEWS_WITH_IDS));
    }
    private TransferValueBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes must follow the superclass constructor's parameter order exactly; a
        // mismatched slot would throw ClassCastException, or leave the wrong view bound when two
        // slots share a type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[39]
            , (android.view.View) bindings[44]
            , (androidx.appcompat.widget.AppCompatButton) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[20]
            , (com.mellavex.android.controls.TransferEditText) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.view.View) bindings[13]
            , (com.mellavex.android.controls.FlatProgressView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (com.mellavex.android.controls.SizeAwareTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (com.mellavex.android.controls.SizeAwareTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (android.view.View) bindings[22]
            );
        // Clears the tag used to locate each bound view once the superclass holds the reference.
        this.topBarrier.setTag(null);
        this.primaryButton.setTag(null);
        this.primaryCard.setTag(null);
        this.secondaryButton.setTag(null);
        this.secondaryCard.setTag(null);
        this.separatorOne.setTag(null);
        this.separatorTwo.setTag(null);
        this.amountInput.setTag(null);
        this.separatorThree.setTag(null);
        this.separatorFour.setTag(null);
        this.iconStart.setTag(null);
        this.iconEnd.setTag(null);
        this.bottomBarrier.setTag(null);
        this.separatorFive.setTag(null);
        // The root and the six private views are read from slots 0, 25, 28, 31, 4, 6 and 8 of the
        // same array.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[25];
        this.primaryLabel.setTag(null);
        this.secondaryLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[28];
        this.secondaryLabel.setTag(null);
        this.shadowView = (android.view.View) bindings[31];
        this.shadowView.setTag(null);
        this.paymentSymbolView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.paymentSymbolView.setTag(null);
        this.amountSymbolView = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.amountSymbolView.setTag(null);
        this.dividerView = (android.view.View) bindings[8];
        this.dividerView.setTag(null);
        this.progress.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.feeText.setTag(null);
        this.balanceText.setTag(null);
        this.limitText.setTag(null);
        this.errorText.setTag(null);
        this.listInfoTitle.setTag(null);
        this.durationText.setTag(null);
        this.listRateText.setTag(null);
        this.listRateTitle.setTag(null);
        this.listCommissionText.setTag(null);
        this.listCommissionTitle.setTag(null);
        this.listFormattedValueText.setTag(null);
        this.listResultHintText.setTag(null);
        this.listInfoLabelFirst.setTag(null);
        this.listInfoLabelSecond.setTag(null);
        this.listInfoLabelThird.setTag(null);
        this.listMaxDifferenceText.setTag(null);
        this.bottomFormattedValueText.setTag(null);
        this.bottomResultHintText.setTag(null);
        this.separatorSix.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2, so it binds a null model and also attaches the amount
        // watcher.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check is made under the same lock that setModel, invalidateAll and executeBindings
        // use for the bits.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted, and it is routed to setModel; any other id returns false.
        if (3 == variableId) {
            setModel((com.mellavex.android.model.transfer.ValueModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.mellavex.android.model.transfer.ValueModel Model) {

        // The model is stored before its bit is set, so a pass that sees 0x1 reads the new model.
        this.model = Model;
        synchronized(this) {
            // ORs in bit 0x1 and keeps any pending 0x2, so a full refresh that is already queued
            // still attaches the watcher.
            dirtyFlags |= 0x1L;
        }
        // Id 3 is the same id setVariable takes, so listeners on this binding hear of the model
        // change.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits with 0x2; a pending 0x1 is still covered because the pass
                // binds values on either bit.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits in one locked block means a setModel call that arrives
        // during this pass sets fresh bits and starts another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are bound when the model is null: visibility 0 is View.VISIBLE, booleans
        // are false and strings are null, so with no model every view is shown, texts are cleared
        // and both buttons are disabled.
        int modelBottomShadowVisibility = 0;
        java.lang.String modelPaymentSymbol = null;
        int modelBottomContinueVisibility = 0;
        java.lang.String modelAmountSymbol = null;
        java.lang.String modelMellaVexFormattedValue = null;
        java.lang.String modelMellaVexCommissionText = null;
        boolean modelRubSelected = false;
        boolean modelRubNotSelected = false;
        int modelBottomInfoVisibility = 0;
        boolean modelContinueEnabled = false;
        CurrencyRateModel modelMellaVex = null;
        java.lang.String modelValueText = null;
        int modelProgressVisibility = 0;
        java.lang.String modelMinDifferenceFormatted = null;
        java.lang.String modelResultHint = null;
        java.lang.String modelMaxDifferenceFormatted = null;
        java.lang.String modelError = null;
        int modelListInfoVisibility = 0;
        java.lang.String modelMellaVexRateText = null;

        ValueModel model = this.model;
        if ((dirtyFlags & 0x3L) != 0) {

                // Each getter is called once per pass, and its result is reused for every view
                // that shows it.
                if (model != null) {
                    // read model.maxDifferenceFormatted
                    modelMaxDifferenceFormatted = model.getMaxDifferenceFormatted();
                    // read model.error
                    modelError = model.getError();
                    // read model.valueText
                    modelValueText = model.getValueText();
                    // read model.minDifferenceFormatted
                    modelMinDifferenceFormatted = model.getMinDifferenceFormatted();
                    // read model.resultHint
                    modelResultHint = model.getResultHint();
                    // read model.bottomContinueVisibility
                    modelBottomContinueVisibility = model.getBottomContinueVisibility();
                    // read model.mellaVex
                    modelMellaVex = model.getMellaVex();
                    // read model.bottomShadowVisibility
                    modelBottomShadowVisibility = model.getBottomShadowVisibility();
                    // read model.listInfoVisibility
                    modelListInfoVisibility = model.getListInfoVisibility();
                    // read model.rubSelected
                    modelRubSelected = model.getRubSelected();
                    // read model.bottomInfoVisibility
                    modelBottomInfoVisibility = model.getBottomInfoVisibility();
                    // read model.continueEnabled
                    modelContinueEnabled = model.getContinueEnabled();
                    // read model.progressVisibility
                    modelProgressVisibility = model.getProgressVisibility();
                    // read model.paymentSymbol
                    modelPaymentSymbol = model.getPaymentSymbol();
                    // read model.amountSymbol
                    modelAmountSymbol = model.getAmountSymbol();
                }

                // The rate values are read only when the model exists and returns a non-null rate
                // object; otherwise the rate, commission and formatted-value texts stay null.
                if (modelMellaVex != null) {
                    // read mellaVex.commissionText
                    modelMellaVexCommissionText = modelMellaVex.getCommissionText();
                    // read mellaVex.rateText
                    modelMellaVexRateText = modelMellaVex.getRateText();
                    // read mellaVex.formattedValue
                    modelMellaVexFormattedValue = modelMellaVex.getFormattedValue();
                }

                // read (!model.rubSelected)
                modelRubNotSelected = !(modelRubSelected);
        }
        // modelRubNotSelected is computed outside the null check, so a null model gives
        // rubSelected false and rubNotSelected true, which activates primaryCard and leaves
        // secondaryCard inactive.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each view follows either bottomInfoVisibility or listInfoVisibility, which splits
            // the info into a bottom group and a list group that the model can show or hide
            // separately.
            this.topBarrier.setVisibility(modelBottomInfoVisibility);
            // Both buttons share continueEnabled, but their visibility comes from two different
            // model values.
            this.primaryButton.setEnabled(modelContinueEnabled);
            this.primaryButton.setVisibility(modelBottomContinueVisibility);
            // primaryCard and secondaryCard get opposite activated states, so exactly one card is
            // activated on every pass.
            BindingAdapters.setActivated(this.primaryCard, modelRubNotSelected);
            this.secondaryButton.setEnabled(modelContinueEnabled);
            this.secondaryButton.setVisibility(modelListInfoVisibility);
            BindingAdapters.setActivated(this.secondaryCard, modelRubSelected);
            this.separatorOne.setVisibility(modelBottomInfoVisibility);
            this.separatorTwo.setVisibility(modelListInfoVisibility);
            // On the first pass the text is set before the watcher is attached further down, so
            // the initial value does not trigger a write back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, modelValueText);
            this.separatorThree.setVisibility(modelListInfoVisibility);
            this.separatorFour.setVisibility(modelBottomInfoVisibility);
            this.iconStart.setVisibility(modelListInfoVisibility);
            this.iconEnd.setVisibility(modelBottomInfoVisibility);
            this.bottomBarrier.setVisibility(modelListInfoVisibility);
            this.separatorFive.setVisibility(modelListInfoVisibility);
            this.primaryLabel.setVisibility(modelListInfoVisibility);
            this.secondaryLabel.setVisibility(modelListInfoVisibility);
            this.shadowView.setVisibility(modelBottomShadowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentSymbolView, modelPaymentSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountSymbolView, modelAmountSymbol);
            this.dividerView.setVisibility(modelListInfoVisibility);
            this.progress.setVisibility(modelProgressVisibility);
            this.titleText.setVisibility(modelListInfoVisibility);
            // The same rate text is shown in subtitleText, for the bottom group, and in
            // listRateText, for the list group; the same holds for the commission text and the
            // formatted value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, modelMellaVexRateText);
            this.subtitleText.setVisibility(modelBottomInfoVisibility);
            this.feeText.setVisibility(modelBottomInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, modelMellaVexCommissionText);
            this.balanceText.setVisibility(modelBottomInfoVisibility);
            this.limitText.setVisibility(modelBottomInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, modelError);
            this.listInfoTitle.setVisibility(modelListInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, modelMinDifferenceFormatted);
            this.durationText.setVisibility(modelListInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listRateText, modelMellaVexRateText);
            this.listRateText.setVisibility(modelListInfoVisibility);
            this.listRateTitle.setVisibility(modelListInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listCommissionText, modelMellaVexCommissionText);
            this.listCommissionText.setVisibility(modelListInfoVisibility);
            this.listCommissionTitle.setVisibility(modelListInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listFormattedValueText, modelMellaVexFormattedValue);
            this.listFormattedValueText.setVisibility(modelListInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listResultHintText, modelResultHint);
            this.listResultHintText.setVisibility(modelListInfoVisibility);
            this.listInfoLabelFirst.setVisibility(modelListInfoVisibility);
            this.listInfoLabelSecond.setVisibility(modelListInfoVisibility);
            this.listInfoLabelThird.setVisibility(modelListInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listMaxDifferenceText, modelMaxDifferenceFormatted);
            this.listMaxDifferenceText.setVisibility(modelListInfoVisibility);
            // The formatted value and the result hint also appear in both groups, and here their
            // visibility follows the bottom-group flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomFormattedValueText, modelMellaVexFormattedValue);
            this.bottomFormattedValueText.setVisibility((modelBottomInfoVisibility));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomResultHintText, modelResultHint);
            this.bottomResultHintText.setVisibility((modelBottomInfoVisibility));
            this.separatorSix.setVisibility(modelListInfoVisibility);
        }
        // Bit 0x2 is set only by invalidateAll, so a setModel that sets only 0x1 rebinds values
        // without attaching the watcher again.
        if ((dirtyFlags & 0x2L) != 0) {
            // The three null arguments leave the before, on and after text-change callbacks unset;
            // only the inverse listener is hooked up, so each edit calls
            // valueTextWatcher.onChange.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, valueTextWatcher);
        }
    }
}
