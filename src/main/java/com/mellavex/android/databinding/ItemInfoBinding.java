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
    public final AppCompatImageView icon;

    @NonNull
    public final ImageViewEx image;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    protected ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier
        , View divider
        , AppCompatImageView icon
        , ImageViewEx image
        , AppCompatTextView title
        , AppCompatTextView subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.divider = divider;
        this.icon = icon;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setItem(@Nullable ItemInfo item);

    @Nullable
    public ItemInfo getItem() {
        return mItem;
    }

    @Bindable
    protected ItemInfo mItem;
}
