/*
 * Exposes the views of a form built around a TransferEditText with its input layout and divider.
 * Around it are two card views, a continue button, an icon, a FlatProgressView, six labels, two
 * more dividers and a ConstraintLayout barrier. One bindable ValueModel lives in mValueModel;
 * setModel is abstract, and getModel returns the field directly. All seventeen view fields are
 * final and set once by the constructor.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.model.transfer.ValueModel;

public abstract class TransferFormBinding extends ViewDataBinding {

    /**
     * The field is named mValueModel while the accessors are setModel and getModel, so a setModel
     * implementation has to store its argument here for getModel to return it.
     */
    @Bindable
    protected ValueModel mValueModel;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnContinue;
    /**
     * btnRub and btnCurrency are CardView fields, not buttons.
     */
    @NonNull
    public final androidx.cardview.widget.CardView btnRub;
    @NonNull
    public final androidx.cardview.widget.CardView btnCurrency;
    /**
     * firstDivider, secondDivider and inputDivider are plain View fields, so any one of them can
     * be passed in another's place without a type error.
     */
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final com.mellavex.android.controls.TransferEditText etValue;
    @NonNull
    public final View inputDivider;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final com.mellavex.android.controls.FlatProgressView progressView;
    /**
     * The six labels share one type and are told apart only by name.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelTwo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelThree;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelFour;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelFive;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelSix;
    /**
     * Argument order must match field order. With three View dividers, two CardViews and six
     * labels of one type, a swap still compiles but stores the wrong view.
     */
    protected TransferFormBinding(Object _bindingComponent, View _root, int _localFieldCount
                , androidx.constraintlayout.widget.Barrier barrier
                , androidx.appcompat.widget.AppCompatButton btnContinue
                , androidx.cardview.widget.CardView btnRub
                , androidx.cardview.widget.CardView btnCurrency
                , View firstDivider
                , View secondDivider
                , com.mellavex.android.controls.TransferEditText etValue
                , View inputDivider
                , com.google.android.material.textfield.TextInputLayout inputLayout
                , androidx.appcompat.widget.AppCompatImageView iconView
                , com.mellavex.android.controls.FlatProgressView progressView
                , androidx.appcompat.widget.AppCompatTextView labelOne
                , androidx.appcompat.widget.AppCompatTextView labelTwo
                , androidx.appcompat.widget.AppCompatTextView labelThree
                , androidx.appcompat.widget.AppCompatTextView labelFour
                , androidx.appcompat.widget.AppCompatTextView labelFive
                , androidx.appcompat.widget.AppCompatTextView labelSix
                ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.btnContinue = btnContinue;
        this.btnRub = btnRub;
        this.btnCurrency = btnCurrency;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.etValue = etValue;
        this.inputDivider = inputDivider;
        this.inputLayout = inputLayout;
        this.iconView = iconView;
        this.progressView = progressView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }
    public abstract void setModel(@Nullable ValueModel value);

	@Nullable
	public ValueModel getModel() {
		return mValueModel;
	}
}
