/*
 * Gives typed access to five views of one layout (two buttons, a title, a subtitle and an icon) so
 * callers use fields instead of id lookups. It declares no bindable variable, and a subclass
 * supplies the views.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.briletec.ui.controls.ImageViewEx;

public abstract class ActionsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton firstButton;
    @NonNull
    public final AppCompatButton secondButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ImageViewEx icon;
    @NonNull
    public final AppCompatTextView subtitleText;

    protected ActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton firstButton, AppCompatButton secondButton, AppCompatTextView titleText,
            ImageViewEx icon, AppCompatTextView subtitleText) {
        // Java requires this call first; it records the binding component, root view and local
        // field count before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleText = titleText;
        this.icon = icon;
        this.subtitleText = subtitleText;
    }
}
