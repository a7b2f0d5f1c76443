/*
 * Holds the views of one chat file item (an ImageViewEx, an icon and a ConstraintLayout) plus a
 * bindable ChatFileModel. A subclass supplies the views through the protected constructor, which
 * forwards the first three arguments to ViewDataBinding and keeps each view in a final field.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.model.chat.ChatFileModel;

public abstract class ChatFileBinding2 extends ViewDataBinding {

    /**
     * The only method declared for this property is setFile, and it is abstract, so how mFile gets
     * filled and shown is left to the subclass.
     */
    @Bindable
    protected ChatFileModel mFile;

    @NonNull
    public final com.briletec.ui.controls.ImageViewEx imageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    protected ChatFileBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.briletec.ui.controls.ImageViewEx imageView
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.constraintlayout.widget.ConstraintLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.icon = icon;
        this.container = container;
    }

    public abstract void setFile(@Nullable ChatFileModel file);


}
