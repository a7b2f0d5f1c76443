package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.controls.AppEditText;

public abstract class ReceiverFormBinding extends ViewDataBinding {

    @NonNull
    public final AppEditText searchInput;
    @NonNull
    public final androidx.constraintlayout.widget.Group group;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptyText;

    protected ReceiverFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppEditText searchInput
        , androidx.constraintlayout.widget.Group group
        , com.google.android.material.textfield.TextInputLayout inputLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatTextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.group = group;
        this.inputLayout = inputLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }


}
