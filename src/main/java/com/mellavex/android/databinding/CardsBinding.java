/*
 * Gives typed access to the views of a screen built from an app bar with a toolbar, two material
 * cards and a FitWindowCoordinatorLayout, so callers use fields instead of id lookups. The class
 * is abstract and its constructor is protected, so a subclass finds the views and hands them over.
 * The constructor passes the binding component, root and observed-field count to ViewDataBinding,
 * then stores each view in a final field.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardsBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.google.android.material.card.MaterialCardView firstCard;
    @NonNull
    public final com.google.android.material.card.MaterialCardView secondCard;
    @NonNull
    public final com.mellavex.android.controls.FitWindowCoordinatorLayout coordinator;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected CardsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.google.android.material.card.MaterialCardView firstCard
        , com.google.android.material.card.MaterialCardView secondCard
        , com.mellavex.android.controls.FitWindowCoordinatorLayout coordinator
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
    }


}
