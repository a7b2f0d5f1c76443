/*
 * Exposes a services section's RecyclerView and title text as final fields, with no bound
 * variables. A subclass passes both views to the protected constructor, which forwards the other
 * arguments to ViewDataBinding.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ServicesBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvServices;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    protected ServicesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvServices
        , androidx.appcompat.widget.AppCompatTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvServices = rvServices;
        this.title = title;
    }


}
