/*
 * Base binding that holds typed references to a layout's action button, coordinator and message
 * text. Subclasses pass in the views found in the inflated layout. The constructor hands the root
 * to ViewDataBinding and stores each view, and the views cannot be replaced afterwards.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final AppCompatTextView messageText;

    protected ActionButtonBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton actionButton
        , CoordinatorLayout coordinator
        , AppCompatTextView messageText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.coordinator = coordinator;
        this.messageText = messageText;
    }
}
