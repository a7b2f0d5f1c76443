/*
 * Exposes the date, title and text views of a message layout and one bindable MessageModel held in
 * mMessageModel. setModel is left to a subclass, and getModel returns the field directly, so an
 * implementation must store its argument there for the getter to see it.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.model.MessageModel;

public abstract class MessageBinding extends ViewDataBinding {

    @Bindable
    protected MessageModel mMessageModel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    /**
     * The three views share one type, so the argument order alone decides which field gets which
     * view.
     */
    protected MessageBinding(Object _bindingComponent, View _root, int _localFieldCount
                , androidx.appcompat.widget.AppCompatTextView dateView
                , androidx.appcompat.widget.AppCompatTextView textView
                , androidx.appcompat.widget.AppCompatTextView titleView
                ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateView = dateView;
        this.textView = textView;
        this.titleView = titleView;
    }
    public abstract void setModel(@Nullable com.mellavex.android.model.MessageModel model);

    @Nullable
    public com.mellavex.android.model.MessageModel getModel() {
        return mMessageModel;
    }
}
