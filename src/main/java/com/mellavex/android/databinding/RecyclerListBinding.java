/*
 * Wraps a layout whose only exposed view is a RecyclerView. The protected constructor passes the
 * binding component, root and observed-field count to ViewDataBinding, then stores the list in a
 * final field.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvItems;

    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvItems
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvItems = rvItems;
    }


}
