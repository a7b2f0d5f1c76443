/*
 * Binds a filter form: an app bar with toolbar, two AppEditText inputs with two TextInputLayouts,
 * an apply button and a CoordinatorLayout, plus a bindable OperationFilter. The protected
 * constructor stores the views a subclass passes in. setFilter is abstract, so pushing a filter
 * into the form is left to the subclass.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.controls.AppEditText;
import com.mellavex.android.model.user.OperationFilter;

public abstract class FilterFormBinding extends ViewDataBinding {

    /**
     * Nothing in this class reads or writes the filter; only a subclass can, through setFilter.
     */
    @Bindable
    protected OperationFilter mFilter;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final AppEditText primaryInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton applyButton;
    @NonNull
    public final AppEditText secondaryInput;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout firstLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout secondLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The arguments come in a fixed order that differs from the field declarations, with
     * primaryInput, then applyButton, then secondaryInput, so a subclass must pass the views in
     * exactly this sequence. The two AppEditText parameters share a type, and so do the two
     * TextInputLayout parameters, so swapping either pair would still compile.
     */
    protected FilterFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , AppEditText primaryInput
        , androidx.appcompat.widget.AppCompatButton applyButton
        , AppEditText secondaryInput
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , com.google.android.material.textfield.TextInputLayout firstLayout
        , com.google.android.material.textfield.TextInputLayout secondLayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.primaryInput = primaryInput;
        this.applyButton = applyButton;
        this.secondaryInput = secondaryInput;
        this.coordinator = coordinator;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.toolbar = toolbar;
    }

    public abstract void setFilter(@Nullable com.mellavex.android.model.user.OperationFilter filter);


}
