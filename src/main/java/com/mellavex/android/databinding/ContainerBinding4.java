/*
 * Holds a single frame-layout container for subclasses to fill in, passing the binding component,
 * root and field count through to the base class.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding4 extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout container;

    protected ContainerBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
