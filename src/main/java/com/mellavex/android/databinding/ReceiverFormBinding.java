/*
 * Holds the views of a receiver form: a phone AppEditText with its TextInputLayout, a
 * ConstraintLayout Group, a RecyclerView of items and a description text. There are no bound
 * variables. The protected constructor forwards its first three arguments to ViewDataBinding and
 * stores each view a subclass supplies in a final field.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.controls.AppEditText;

public abstract class ReceiverFormBinding extends ViewDataBinding {

    @NonNull
    public final AppEditText etPhone;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupPhone;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilPhone;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvItems;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDescription;

    protected ReceiverFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppEditText etPhone
        , androidx.constraintlayout.widget.Group groupPhone
        , com.google.android.material.textfield.TextInputLayout ilPhone
        , androidx.recyclerview.widget.RecyclerView rvItems
        , androidx.appcompat.widget.AppCompatTextView tvDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.groupPhone = groupPhone;
        this.ilPhone = ilPhone;
        this.rvItems = rvItems;
        this.tvDescription = tvDescription;
    }


}
