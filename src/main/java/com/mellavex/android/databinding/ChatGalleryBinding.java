/*
 * Base binding for a chat gallery screen: an app bar and toolbar, a RecyclerView, a progress bar,
 * and a message input with its send view. Subclasses implement setChatGallery to take the gallery
 * model, and this class only holds the view references set in the constructor. Unlike the chat
 * input binding, it offers no getter for the model, so code that needs the model must keep its own
 * reference.
 */
package com.mellavex.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.mellavex.android.controls.AppEditText;
import com.mellavex.android.controls.ChatSendView;
import com.mellavex.android.model.chat.ChatGalleryModel;

public abstract class ChatGalleryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final AppEditText messageInput;
    @NonNull
    public final ChatSendView sendView;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Bindable
    protected ChatGalleryModel chatGallery;

    /**
     * Forwards bindingComponent, root and localFieldCount to ViewDataBinding before storing the
     * seven views. The fields are final, so these references cannot be swapped after construction.
     */
    protected ChatGalleryBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar
        , CoordinatorLayout coordinator
        , AppEditText messageInput
        , ChatSendView sendView
        , ProgressBar progress
        , RecyclerView recyclerView
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.messageInput = messageInput;
        this.sendView = sendView;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    //getters && setters
    public abstract void setChatGallery(@Nullable ChatGalleryModel chatGallery);
}
