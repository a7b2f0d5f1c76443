/*
 * Holds final references to four views: a plain View named navDivider, a coordinator, a NavView
 * and the app's BottomNavigation control. A subclass locates the views and passes them in. Nothing
 * here binds data or links the two navigation views to each other.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BottomNavBinding extends ViewDataBinding {

    @NonNull
    public final View navDivider;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final com.briletec.navigation.NavView navView;
    @NonNull
    public final com.mellavex.android.controls.BottomNavigation bottomNavigation;
    protected BottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount
                , View navDivider
                , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
                , com.briletec.navigation.NavView navView
                , com.mellavex.android.controls.BottomNavigation bottomNavigation
                ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navDivider = navDivider;
        this.coordinator = coordinator;
        this.navView = navView;
        this.bottomNavigation = bottomNavigation;
    }
}
