/*
 * Binds a PIN entry layout to a PinCodeModel. The constructor resolves 24 views, setModel stores
 * the model and marks it dirty, and executeBindings copies the model's texts, enabled flags and
 * visibility ints onto the views. The same pass applies the colors, background, subtitle and logo
 * visibility of the model's Mode. Values are read in two null-guarded steps, model first and Mode
 * second, and nothing flows back from the views to the model. In mDirtyFlags, bit 0x1 marks a new
 * model and 0x2 a full invalidation, and either causes the same complete pass.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.R;

public class PinCodeBinding extends PinCodeBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        // Only the border view is found by id, in slot 23. mapBindings fills slots 0 to 22 from
        // the layout, and the constructor's casts rely on this numbering.
        sViewsWithIds.put(R.id.border, 23);
    }
    /**
     * Slot 1 is not passed to the base constructor, so it is held here. It receives the Mode's
     * background.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Check if value is changed
    private long mDirtyFlags = -1L;

    public PinCodeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots are filled: 0 to 22 from the layout and 23 for the border.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, INCLUDES, sViewsWithIds));
    }
    private PinCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each later argument is cast to the widget
        // type the base constructor expects at that position.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (com.briletec.ui.controls.ImageViewEx) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (com.mellavex.android.controls.CodeView) bindings[5]
                , (com.mellavex.android.controls.CodeView) bindings[9]
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.borderView.setTag(null);
        this.fingerprintHintView.setTag(null);
        this.cancelButton.setTag(null);
        this.digit1.setTag(null);
        this.digit2.setTag(null);
        this.digit3.setTag(null);
        this.digit4.setTag(null);
        this.digit5.setTag(null);
        this.digit6.setTag(null);
        this.digit7.setTag(null);
        this.digit8.setTag(null);
        this.digit9.setTag(null);
        this.digit10.setTag(null);
        this.coordinator.setTag(null);
        this.codeView1.setTag(null);
        this.codeView2.setTag(null);
        this.secondCodeGroup.setTag(null);
        this.logoView.setTag(null);
        // Assigned after the super call because only this class keeps slot 1.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.errorView.setTag(null);
        this.hintView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough because it passes the 0x3 check, so a pending 0x1 is
                // covered.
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
        // Any other id returns false with no change. A value of another type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 3 is the binding variable id of the model
        if (3 == variableId) {
            setModel((com.mellavex.android.model.PinCodeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.mellavex.android.model.PinCodeModel Model) {
        // The model is stored first and then 0x1 is ORed in, so a pending 0x2 survives. For
        // example, 0x2 after construction becomes 0x3.
        this.pinCodeModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told that variable 3 changed, and then a pass is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the model is observed, so a change there shows up only after another
        // setModel call or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so bits set during the pass wait for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local reference is used for the whole pass, even if setModel replaces the field
        // meanwhile.
        com.mellavex.android.model.PinCodeModel pinCodeModel = this.pinCodeModel;
        // Either bit leads to the same full pass; no view is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read model.getMode()
                    com.mellavex.android.model.PinCodeModel.Mode pinCodeModelMode = null;
                    // read model.getError()
                    java.lang.String pinCodeModelError = null;
                    // read model.getCancelEnabled()
                    boolean pinCodeModelCancelEnabled = false;
                    // read model.getMainInErrorState()
                    boolean pinCodeModelMainInErrorState = false;
                    // read model.getSecondInErrorState()
                    boolean pinCodeModelSecondInErrorState = false;
                    // read model.getTitleText()
                    java.lang.String pinCodeModelTitleText = null;
                    // read model.getCancelText()
                    java.lang.String pinCodeModelCancelText = null;
                    // read model.getErrorVisibility()
                    int pinCodeModelErrorVisibility = 0;
                    // read model.getFingerprintHintEnabled()
                    boolean pinCodeModelFingerprintHintEnabled = false;
                    // read model.getSecondCodeVisibility()
                    int pinCodeModelSecondCodeVisibility = 0;
                    // read model.getFingerprintHintVisibility()
                    int pinCodeModelFingerprintHintVisibility = 0;
                    // read model.getHintVisibility()
                    int pinCodeModelHintVisibility = 0;
                    // read model.getCancelVisibility()
                    int pinCodeModelCancelVisibility = 0;
                    // read model.getMode().getLogoVisibility()
                    int pinCodeModelModeLogoVisibility = 0;
                    // read model.getMode().getBackground()
                    android.graphics.drawable.Drawable pinCodeModelModeBackground = null;
                    // read model.getMode().getSubTitleText()
                    java.lang.String pinCodeModelModeSubTitleText = null;
                    // read model.getMode().getTextColor()
                    int pinCodeModelModeTextColor = 0;
                    // read model.getMode().getEmptyColor()
                    int pinCodeModelModeEmptyColor = 0;
                    // read model.getMode().getFillColor()
                    int pinCodeModelModeFillColor = 0;

                // With a null model every value keeps its default. The visibility ints stay 0,
                // which equals View.VISIBLE, so the error, hint, cancel, fingerprint hint and
                // second-code views are all shown. The text colors of 0 are fully transparent.
                if (pinCodeModel != null) {
                    // read model.getMode()
                    pinCodeModelMode = pinCodeModel.getMode();
                    // read model.getError()
                    pinCodeModelError = pinCodeModel.getError();
                    // read model.getCancelEnabled()
                    pinCodeModelCancelEnabled = pinCodeModel.getCancelEnabled();
                    // read model.getMainInErrorState()
                    pinCodeModelMainInErrorState = pinCodeModel.getMainInErrorState();
                    // read model.getSecondInErrorState()
                    pinCodeModelSecondInErrorState = pinCodeModel.getSecondInErrorState();
                    // read model.getTitleText()
                    pinCodeModelTitleText = pinCodeModel.getTitleText();
                    // read model.getCancelText()
                    pinCodeModelCancelText = pinCodeModel.getCancelText();
                    // read model.getErrorVisibility()
                    pinCodeModelErrorVisibility = pinCodeModel.getErrorVisibility();
                    // read model.getFingerprintHintEnabled()
                    pinCodeModelFingerprintHintEnabled = pinCodeModel.getFingerprintHintEnabled();
                    // read model.getSecondCodeVisibility()
                    pinCodeModelSecondCodeVisibility = pinCodeModel.getSecondCodeVisibility();
                    // read model.getFingerprintHintVisibility()
                    pinCodeModelFingerprintHintVisibility = pinCodeModel.getFingerprintHintVisibility();
                    // read model.getHintVisibility()
                    pinCodeModelHintVisibility = pinCodeModel.getHintVisibility();
                    // read model.getCancelVisibility()
                    pinCodeModelCancelVisibility = pinCodeModel.getCancelVisibility();
                }

                // A model whose getMode() returns null still binds its own texts and flags. The
                // Mode-derived values stay 0 or null, so rootLayout gets a null background and
                // logoView gets 0, which is View.VISIBLE.
                if (pinCodeModelMode != null) {
                    // read model.getMode().getLogoVisibility()
                    pinCodeModelModeLogoVisibility = pinCodeModelMode.getLogoVisibility();
                    // read model.getMode().getBackground()
                    pinCodeModelModeBackground = pinCodeModelMode.getBackground();
                    // read model.getMode().getSubTitleText()
                    pinCodeModelModeSubTitleText = pinCodeModelMode.getSubTitleText();
                    // read model.getMode().getTextColor()
                    pinCodeModelModeTextColor = pinCodeModelMode.getTextColor();
                    // read model.getMode().getEmptyColor()
                    pinCodeModelModeEmptyColor = pinCodeModelMode.getEmptyColor();
                    // read model.getMode().getFillColor()
                    pinCodeModelModeFillColor = pinCodeModelMode.getFillColor();
                }
            // binding adapter call
            com.mellavex.android.adapters.BindingAdapters.setTint(this.borderView, pinCodeModelModeTextColor);
            // Clickability and visibility come from separate getters, so the hint can be shown yet
            // not clickable.
            this.fingerprintHintView.setClickable(pinCodeModelFingerprintHintEnabled);
            this.fingerprintHintView.setVisibility(pinCodeModelFingerprintHintVisibility);
            // The cancel button's enabled state, text and visibility come from the model, but its
            // text color comes from the Mode.
            this.cancelButton.setEnabled(pinCodeModelCancelEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, pinCodeModelCancelText);
            this.cancelButton.setTextColor(pinCodeModelModeTextColor);
            this.cancelButton.setVisibility(pinCodeModelCancelVisibility);
            // The single Mode text color is applied to all ten digit keys, the cancel button,
            // hint, subtitle and title, and as the tint of the border view.
            this.digit1.setTextColor(pinCodeModelModeTextColor);
            this.digit2.setTextColor(pinCodeModelModeTextColor);
            this.digit3.setTextColor(pinCodeModelModeTextColor);
            this.digit4.setTextColor(pinCodeModelModeTextColor);
            this.digit5.setTextColor(pinCodeModelModeTextColor);
            this.digit6.setTextColor(pinCodeModelModeTextColor);
            this.digit7.setTextColor(pinCodeModelModeTextColor);
            this.digit8.setTextColor(pinCodeModelModeTextColor);
            this.digit9.setTextColor(pinCodeModelModeTextColor);
            this.digit10.setTextColor(pinCodeModelModeTextColor);
            // binding adapter call
            com.mellavex.android.adapters.BindingAdapters.setEmptyColor(this.codeView1, pinCodeModelModeEmptyColor);
            // binding adapter call
            com.mellavex.android.adapters.BindingAdapters.setFillColor(this.codeView1, pinCodeModelModeFillColor);
            // binding adapter call
            com.mellavex.android.adapters.BindingAdapters.setError(this.codeView1, pinCodeModelMainInErrorState);
            // codeView1 and codeView2 share the Mode's empty and fill colors but each takes its
            // own error flag: codeView1 uses getMainInErrorState and codeView2 uses
            // getSecondInErrorState. getSecondCodeVisibility sets codeView2, secondCodeGroup and
            // subtitleView together.
            this.codeView2.setVisibility(pinCodeModelSecondCodeVisibility);
            // binding adapter call
            com.mellavex.android.adapters.BindingAdapters.setEmptyColor(this.codeView2, pinCodeModelModeEmptyColor);
            // binding adapter call
            com.mellavex.android.adapters.BindingAdapters.setFillColor(this.codeView2, pinCodeModelModeFillColor);
            // binding adapter call
            com.mellavex.android.adapters.BindingAdapters.setError(this.codeView2, pinCodeModelSecondInErrorState);
            this.secondCodeGroup.setVisibility(pinCodeModelSecondCodeVisibility);
            // The logo's visibility comes from the Mode, not from the model.
            this.logoView.setVisibility(pinCodeModelModeLogoVisibility);
            // binding adapter call
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, pinCodeModelModeBackground);
            // The error text is set even while getErrorVisibility hides the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorView, pinCodeModelError);
            this.errorView.setVisibility(pinCodeModelErrorVisibility);
            this.hintView.setTextColor(pinCodeModelModeTextColor);
            this.hintView.setVisibility(pinCodeModelHintVisibility);
            // The subtitle text comes from the Mode, while its visibility follows the model's
            // second-code visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, pinCodeModelModeSubTitleText);
            this.subtitleView.setTextColor(pinCodeModelModeTextColor);
            this.subtitleView.setVisibility(pinCodeModelSecondCodeVisibility);
            // The title text comes from the model and its color from the Mode. This binding never
            // changes the title's visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, pinCodeModelTitleText);
            this.titleView.setTextColor(pinCodeModelModeTextColor);
        }
    }
}
