package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavex.android.R;
import com.mellavex.android.controls.AppEditText;
import com.mellavex.android.controls.ChatSendView;
import com.mellavex.android.model.chat.ChatGalleryModel;

public class ChatGalleryBindingImpl extends ChatInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attach_divider, 7);
        sViewsWithIds.put(R.id.header_divider, 8);
        sViewsWithIds.put(R.id.footer_divider, 9);
        sViewsWithIds.put(R.id.send_view, 10);
        sViewsWithIds.put(R.id.bottom_divider, 11);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChatGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChatGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (AppEditText) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (ChatSendView) bindings[10]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (View) bindings[11]
            );
        this.inputLayout.setTag(null);
        this.messageInput.setTag(null);
        this.ivCamera.setTag(null);
        this.cameraButton.setTag(null);
        this.rvAttachments.setTag(null);
        this.emptyText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setChatGallery((ChatGalleryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatGallery(@Nullable ChatGalleryModel ChatGallery) {
        this.chatGallery = ChatGallery;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean chatGalleryAttachmentsVisibility = false;
        boolean chatGalleryGalleryVisibility = false;
        java.lang.String chatGalleryCurrentMessage = null;
        com.mellavex.android.model.chat.ChatGalleryModel chatGallery = this.chatGallery;

        if ((dirtyFlags & 0x3L) != 0) {
                if (chatGallery != null) {
                    // read chatGallery.attachmentsVisibility
                    chatGalleryAttachmentsVisibility = chatGallery.getAttachmentsVisibility();
                    // read chatGallery.galleryVisibility
                    chatGalleryGalleryVisibility = chatGallery.getGalleryVisibility();
                    // read chatGallery.currentMessage
                    chatGalleryCurrentMessage = chatGallery.getCurrentMessage();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            app.databinding.BindingAdapters.setPresence(this.ivCamera, chatGalleryAttachmentsVisibility);
            app.databinding.BindingAdapters.setPresence(this.cameraButton, chatGalleryAttachmentsVisibility);
            app.databinding.BindingAdapters.setPresence(this.emptyText, chatGalleryAttachmentsVisibility);
            app.databinding.BindingAdapters.setPresence(this.titleText, chatGalleryAttachmentsVisibility);
            app.databinding.BindingAdapters.setPresence(this.rvAttachments, chatGalleryGalleryVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInput, chatGalleryCurrentMessage);
        }
    }
    /* flag mapping
        flag 0 (0x1L): chatGallery
        flag 1 (0x2L): null
    flag mapping end*/
}
