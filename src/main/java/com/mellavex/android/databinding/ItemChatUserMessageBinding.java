package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briletec.ui.controls.ImageViewEx;
import com.mellavex.android.R;
import com.mellavex.android.model.chat.ChatMessageModel;

public class ItemChatUserMessageBinding extends ChatMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 6);
        sViewsWithIds.put(R.id.bubble_view, 7);
        sViewsWithIds.put(R.id.message_layout, 8);
        sViewsWithIds.put(R.id.read_icon, 9);
        sViewsWithIds.put(R.id.attachment_image, 10);
        sViewsWithIds.put(R.id.spacer, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.footer_layout, 13);
        sViewsWithIds.put(R.id.sender_text, 14);
        sViewsWithIds.put(R.id.status_text, 15);
        sViewsWithIds.put(R.id.price_text, 16);
        sViewsWithIds.put(R.id.name_text, 17);
        sViewsWithIds.put(R.id.type_text, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemChatUserMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemChatUserMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[6]
            , (View) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[9]
            , (ImageViewEx) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (ConstraintLayout) bindings[13]
            , (RecyclerView) bindings[2]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[18]
            );
        this.statusIcon.setTag(null);
        this.rvImages.setTag(null);
        this.timeText.setTag(null);
        this.tvMessage.setTag(null);
        this.dateText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            setChatMessage((ChatMessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatMessage(@Nullable ChatMessageModel ChatMessage) {
        this.chatMessage = ChatMessage;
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
        java.lang.String chatMessageText = null;
        java.lang.String chatMessageFormattedInfo = null;
        java.lang.String chatMessageFormattedTimeDayAndMonth = null;
        boolean chatMessageDateVisibility = false;
        boolean chatMessageImagesVisibility = false;
        android.graphics.drawable.Drawable chatMessageStatusDrawable = null;
        com.mellavex.android.model.chat.ChatMessageModel chatMessage = this.chatMessage;

        if ((dirtyFlags & 0x3L) != 0) {
                if (chatMessage != null) {
                    // read chatMessage.text
                    chatMessageText = chatMessage.getText();
                    // read chatMessage.formattedInfo
                    chatMessageFormattedInfo = chatMessage.getFormattedInfo();
                    // read chatMessage.formattedTimeDayAndMonth
                    chatMessageFormattedTimeDayAndMonth = chatMessage.getFormattedTimeDayAndMonth();
                    // read chatMessage.dateVisibility
                    chatMessageDateVisibility = chatMessage.getDateVisibility();
                    // read chatMessage.imagesVisibility
                    chatMessageImagesVisibility = chatMessage.getImagesVisibility();
                    // read chatMessage.statusDrawable
                    chatMessageStatusDrawable = chatMessage.getStatusDrawable();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, chatMessageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, chatMessageFormattedInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, chatMessageFormattedTimeDayAndMonth);
            app.databinding.BindingAdapters.setPresence(this.dateText, chatMessageDateVisibility);
            app.databinding.BindingAdapters.setPresence(this.rvImages, chatMessageImagesVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusIcon, chatMessageStatusDrawable);
        }
    }
    /* flag mapping
        flag 0 (0x1L): chatMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
