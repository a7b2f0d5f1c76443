/*
 * Base binding for a chat input panel inside a ConstraintLayout. It holds the message field and
 * send view, two camera image views, an attachments RecyclerView with an empty text and a title,
 * and four divider views. It carries the same ChatGalleryModel type as the chat gallery binding,
 * set through the abstract setChatGallery and read back through getChatGallery. The views are
 * fixed once in the constructor.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavex.android.controls.AppEditText;
import com.mellavex.android.controls.ChatSendView;
import com.mellavex.android.model.chat.ChatGalleryModel;

public abstract class ChatInputBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout inputLayout;
    @NonNull
    public final View attachDivider;
    @NonNull
    public final View headerDivider;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final AppEditText messageInput;
    @NonNull
    public final AppCompatImageView ivCamera;
    @NonNull
    public final AppCompatImageView cameraButton;
    @NonNull
    public final ChatSendView sendView;
    @NonNull
    public final RecyclerView rvAttachments;
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final View bottomDivider;
    // variables
    @Bindable
    protected ChatGalleryModel chatGallery;

    /**
     * Twelve views follow the three ViewDataBinding arguments. Four of them are plain View
     * dividers and two are image views, so a subclass has to keep the argument order to avoid
     * mixing up views of the same type.
     */
    protected ChatInputBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout inputLayout
        , View attachDivider
        , View headerDivider
        , View footerDivider
        , AppEditText messageInput
        , AppCompatImageView ivCamera
        , AppCompatImageView cameraButton
        , ChatSendView sendView
        , RecyclerView rvAttachments
        , AppCompatTextView emptyText
        , AppCompatTextView titleText
        , View bottomDivider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.inputLayout = inputLayout;
        this.attachDivider = attachDivider;
        this.headerDivider = headerDivider;
        this.footerDivider = footerDivider;
        this.messageInput = messageInput;
        this.ivCamera = ivCamera;
        this.cameraButton = cameraButton;
        this.sendView = sendView;
        this.rvAttachments = rvAttachments;
        this.emptyText = emptyText;
        this.titleText = titleText;
        this.bottomDivider = bottomDivider;
    }
    //getters && setters
    public abstract void setChatGallery(@Nullable ChatGalleryModel chatGallery);
    /**
     * Returns whatever setChatGallery last stored in the protected field, or null if nothing has
     * been stored yet.
     */
    public @Nullable ChatGalleryModel getChatGallery() {
        return chatGallery;
    }
}
