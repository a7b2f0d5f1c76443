package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Filter screen binding with labels for type, status, date range, amount, currency, sort, count
 * and total. It also has a reset label, an apply button and a bindable OperationFilter. No getter
 * is declared, so subclasses read mFilter directly.
 */
public abstract class OperationFilterBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView typeLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateFromLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateToLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView amountLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView currencyLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sortLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton applyButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView resetLabel;
    @NonNull
    public final View firstSeparator;
    @NonNull
    public final View secondSeparator;
    @NonNull
    public final com.mellavex.android.controls.FitWindowCoordinatorLayout coordinator;
    @NonNull
    public final View thirdSeparator;
    @NonNull
    public final View fourthSeparator;
    @NonNull
    public final View fifthSeparator;
    @NonNull
    public final View sixthSeparator;
    @NonNull
    public final View seventhSeparator;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hintLabel;
    // variables
    @Bindable
    protected com.mellavex.android.model.user.OperationFilter mFilter;

    /**
     * There are twenty-four view arguments, assigned by position. Nine are plain View (two
     * dividers and seven separators) and eleven are AppCompatTextView. A swapped pair within
     * either group still compiles and binds the wrong view.
     */
    protected OperationFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBar,
        View topDivider,
        View bottomDivider,
        androidx.appcompat.widget.AppCompatTextView typeLabel,
        androidx.appcompat.widget.AppCompatTextView statusLabel,
        androidx.appcompat.widget.AppCompatTextView dateFromLabel,
        androidx.appcompat.widget.AppCompatTextView dateToLabel,
        androidx.appcompat.widget.AppCompatTextView amountLabel,
        androidx.appcompat.widget.AppCompatTextView currencyLabel,
        androidx.appcompat.widget.AppCompatTextView sortLabel,
        androidx.appcompat.widget.AppCompatButton applyButton,
        androidx.appcompat.widget.AppCompatTextView resetLabel,
        View firstSeparator,
        View secondSeparator,
        com.mellavex.android.controls.FitWindowCoordinatorLayout coordinator,
        View thirdSeparator,
        View fourthSeparator,
        View fifthSeparator,
        View sixthSeparator,
        View seventhSeparator,
        androidx.appcompat.widget.Toolbar toolbar,
        androidx.appcompat.widget.AppCompatTextView countLabel,
        androidx.appcompat.widget.AppCompatTextView totalLabel,
        androidx.appcompat.widget.AppCompatTextView hintLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.typeLabel = typeLabel;
        this.statusLabel = statusLabel;
        this.dateFromLabel = dateFromLabel;
        this.dateToLabel = dateToLabel;
        this.amountLabel = amountLabel;
        this.currencyLabel = currencyLabel;
        this.sortLabel = sortLabel;
        this.applyButton = applyButton;
        this.resetLabel = resetLabel;
        this.firstSeparator = firstSeparator;
        this.secondSeparator = secondSeparator;
        // coordinator sits between secondSeparator and thirdSeparator in the argument list. Any
        // subclass call must keep that order.
        this.coordinator = coordinator;
        this.thirdSeparator = thirdSeparator;
        this.fourthSeparator = fourthSeparator;
        this.fifthSeparator = fifthSeparator;
        this.sixthSeparator = sixthSeparator;
        this.seventhSeparator = seventhSeparator;
        this.toolbar = toolbar;
        this.countLabel = countLabel;
        this.totalLabel = totalLabel;
        this.hintLabel = hintLabel;
    }
    /**
     * A null filter is accepted.
     */
    public abstract void setFilter(@Nullable com.mellavex.android.model.user.OperationFilter filter);
}
