/*
 * Base binding for a screen with an app bar, a toolbar, title and subtitle texts, and a cancel and
 * a confirm button inside a coordinator. It declares no binding variables, so it carries only the
 * seven view references. The constructor stores them after handing the root and local field count
 * to ViewDataBinding.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ButtonsToolbarBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Parameters come in the same order as the fields. Several share a type, such as both buttons
     * and both text views, so a subclass must pass each view in its own position.
     */
    protected ButtonsToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar
        , AppCompatButton cancelButton
        , AppCompatButton confirmButton
        , CoordinatorLayout coordinator
        , Toolbar toolbar
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
