/*
 * Base binding for a card showing an image and a title, tied to an ItemInfo variable. Subclasses
 * store the variable through setItemInfo. The card, image and title views are fixed in the
 * constructor.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.briletec.ui.controls.ImageViewEx;
import com.mellavex.android.model.info.ItemInfo;

public abstract class ItemInfoCardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CardView card;
    @NonNull
    public final ImageViewEx image;
    @NonNull
    public final AppCompatTextView titleText;
    // variables
    @Bindable
    protected ItemInfo itemInfo;

    protected ItemInfoCardBinding(Object bindingComponent, View root, int localFieldCount
        , CardView card
        , ImageViewEx image
        , AppCompatTextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.image = image;
        this.titleText = titleText;
    }
    //getters && setters
    public abstract void setItemInfo(@Nullable ItemInfo itemInfo);
    /**
     * Returns the ItemInfo held in the protected field, which stays null until a subclass's
     * setItemInfo stores one.
     */
    public @Nullable ItemInfo getItemInfo() {
        return itemInfo;
    }
}
