/*
 * Holds references to the views of a list row (a barrier, a divider, a check icon, an ImageViewEx,
 * title text and code text) plus the ItemInfo that the row shows, on ViewDataBinding. The views
 * come positionally from a subclass constructor. The model is set through the abstract setModel
 * and read back through getModel.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.briletec.ui.controls.ImageViewEx;
import com.mellavex.android.model.info.ItemInfo;

public abstract class ItemInfoBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView ivCheck;

    @NonNull
    public final ImageViewEx image;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView tvCode;

    protected ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier
        , View divider
        , AppCompatImageView ivCheck
        , ImageViewEx image
        , AppCompatTextView title
        , AppCompatTextView tvCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.divider = divider;
        this.ivCheck = ivCheck;
        this.image = image;
        this.title = title;
        this.tvCode = tvCode;
    }

    /**
     * The parameter is named item, and getModel returns the protected item field. The property is
     * therefore called model from outside and item inside.
     */
    public abstract void setModel(@Nullable ItemInfo item);

    @Nullable
    public ItemInfo getModel() {
        return item;
    }

    /**
     * Bindable field that getModel reads; this class never assigns it and leaves that to the
     * subclass.
     */
    @Bindable
    protected ItemInfo item;
}
