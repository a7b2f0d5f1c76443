package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Row binding with leading and trailing icons, a label, and top and bottom dividers. It has no
 * data variables.
 */
public abstract class SeparatedItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView leadingIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView trailingIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;

    /**
     * The icons are a same-typed pair, and so are the dividers. Leading versus trailing and top
     * versus bottom depend only on argument order.
     */
    protected SeparatedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView leadingIcon,
        androidx.appcompat.widget.AppCompatImageView trailingIcon,
        androidx.appcompat.widget.AppCompatTextView labelText,
        View topDivider,
        View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.labelText = labelText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
