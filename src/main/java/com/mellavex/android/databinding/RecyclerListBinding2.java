/*
 * Binds a layout whose only referenced view is a RecyclerView, which a subclass supplies after the
 * ViewDataBinding base constructor runs; the binding declares no model variable.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvItems;

    protected RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvItems
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvItems = rvItems;
    }
}
