/*
 * Declares the views of an item card, a card view and an image view, together with a bindable
 * item-info model. Subclasses decide in setModel how the model reaches the views; getModel reads
 * back the stored value.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.model.info.ItemInfo;

public abstract class ItemInfoBinding2 extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final com.briletec.ui.controls.ImageViewEx imageView;

    @Bindable
    protected ItemInfo itemInfo;

    protected ItemInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , com.briletec.ui.controls.ImageViewEx imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
    }
    /**
     * Subclasses implement this; getModel returns the protected itemInfo field, which keeps the
     * Java default of null until a subclass assigns it.
     */
    public abstract void setModel(@Nullable com.mellavex.android.model.info.ItemInfo itemInfo);

    @Nullable
    public com.mellavex.android.model.info.ItemInfo getModel() {
        return itemInfo;
    }
}
