package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with one chat button and a bindable HelperGoToChatModel. setGoToChat is left to
 * subclasses, and getGoToChat returns mGoToChat, which can be null.
 */
public abstract class GoToChatBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton chatButton;
    // variables
    @Bindable
    protected com.mellavex.android.model.helper.HelperGoToChatModel mGoToChat;

    protected GoToChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatButton chatButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatButton = chatButton;
    }
    public abstract void setGoToChat(@Nullable com.mellavex.android.model.helper.HelperGoToChatModel goToChat);

    @Nullable
    public com.mellavex.android.model.helper.HelperGoToChatModel getGoToChat() {
        return mGoToChat;
    }
}
