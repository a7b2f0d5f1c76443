/*
 * Holds final references to five views of a screen with an app bar: a coordinator, the app bar
 * layout, a toolbar, a title text view and a button. A subclass locates the views and passes them
 * in. The base constructor also takes the binding component, the root view and the count of
 * observed fields, and nothing here binds data.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AppBarButtonBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton button;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    protected AppBarButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
                , com.google.android.material.appbar.AppBarLayout appBar
                , androidx.appcompat.widget.AppCompatButton button
                , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
                , androidx.appcompat.widget.Toolbar toolbar
                , androidx.appcompat.widget.AppCompatTextView titleText
                ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.button = button;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
