/*
 * Holds final references to three views: an image view named ivAvatar and two text views named
 * tvName and tvDescr. A subclass locates them and passes them in, and nothing here binds data to
 * them.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAvatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDescr;
    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
                , androidx.appcompat.widget.AppCompatImageView ivAvatar
                , androidx.appcompat.widget.AppCompatTextView tvName
                , androidx.appcompat.widget.AppCompatTextView tvDescr
                ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvDescr = tvDescr;
    }
}
