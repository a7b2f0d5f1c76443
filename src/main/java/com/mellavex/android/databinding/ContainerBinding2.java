/*
 * Binds a layout whose only referenced view is a FrameLayout container, which a subclass passes in
 * and which is stored after the ViewDataBinding base constructor runs; the binding declares no
 * model variable.
 */
package com.mellavex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    protected ContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
