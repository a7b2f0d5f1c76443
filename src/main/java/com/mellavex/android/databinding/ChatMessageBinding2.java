/*
 * Binds one chat message row to a ChatMessageModel. It shows message text, author, date and info
 * texts, initials, a status icon, and an optional quoted message with its picture, text and time.
 * The model arrives through setModel or setVariable with id 3, which raise bit 0, and
 * invalidateAll raises bit 1. executeBindings later reads every getter once and applies text,
 * images and presence flags whenever either bit is set. Fields inside the model are not observed,
 * so a changed message shows only after it is set again.
 */
package com.mellavex.android.databinding;

import android.graphics.drawable.Drawable;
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.briletec.ui.controls.ImageViewEx;
import com.mellavex.android.R;
import com.mellavex.android.model.chat.ChatMessageModel;
import com.mellavex.android.model.chat.ChatQuoteMessageModel;
import app.databinding.BindingAdapters;

public class ChatMessageBinding2 extends ItemChatAgentMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 13 to 16 hold the avatar, container, barrier and item view; they are found by id
        // and get no bound values.
        sViewsWithIds.put(R.id.iv_author_avatar, 13);
        sViewsWithIds.put(R.id.container, 14);
        sViewsWithIds.put(R.id.barrier_rv_and_text, 15);
        sViewsWithIds.put(R.id.btn_item, 16);
    }
    /**
     * Slot 0, the row's ConstraintLayout, is kept here only to clear its tag.
     */
    @NonNull
    private final ConstraintLayout mRootView;

    // bit 0: chat message changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ChatMessageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 17 slots, indices 0 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ChatMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must follow the parent constructor's parameters. Slots 1 to 12 are the bound
        // views and 13 to 16 the id-only ones.
        super(bindingComponent, root, 0
                , (Barrier) bindings[15]
                , (View) bindings[16]
                , (ConstraintLayout) bindings[14]
                , (ImageViewEx) bindings[13]
                , (AppCompatImageView) bindings[11]
                , (ImageViewEx) bindings[5]
                , (View) bindings[4]
                , (View) bindings[3]
                , (RecyclerView) bindings[9]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                );
        this.statusIcon.setTag(null);
        this.quotePicture.setTag(null);
        this.quoteView.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.quoteViewBack.setTag(null);
        this.rvImages.setTag(null);
        this.herAuthorText.setTag(null);
        this.herDateText.setTag(null);
        this.herInitialsText.setTag(null);
        this.herText.setTag(null);
        this.tvMessage.setTag(null);
        this.hisQuoteText.setTag(null);
        this.hisText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, which passes the 0x3 mask, so the next pass re-applies
     * everything from the current model.
     */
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
        // Only id 3 is accepted and cast to ChatMessageModel; other ids return false.
        if (3 == variableId) {
            setModel((ChatMessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ChatMessageModel ChatMessage) {
        // Stored before bit 0 is raised so the scheduled executeBindings sees it; a null model is
        // allowed.
        this.mChatMessage = ChatMessage;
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
        // Taken and cleared together, so a setModel after this snapshot triggers its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String authorFormatted = null;
        ChatQuoteMessageModel quotedMessage = null;
        boolean quoteVisibility = false;
        Drawable statusDrawable = null;
        ChatMessageModel chatMessage = mChatMessage;
        String text = null;
        boolean imagesVisibility = false;
        String initials = null;
        String quotedFirstPicture = null;
        String formattedTimeDayAndMonth = null;
        String quotedTime = null;
        String formattedInfo = null;
        String quotedText = null;
        boolean quotePictureVisibility = false;
        boolean agentAvatarVisibility = false;
        boolean dateVisibility = false;
        boolean initialsVisibility = false;
        // With a null model the getters are skipped, so agentAvatarVisibility stays false. The
        // negation below then makes initialsVisibility true, leaving the initials view present
        // with null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (chatMessage != null) {
                    authorFormatted = chatMessage.getAuthorFormatted();
                    quotePictureVisibility = chatMessage.getQuotePictureVisibility();
                    quotedFirstPicture = chatMessage.getQuotedFirstPicture();
                    quoteVisibility = chatMessage.getQuoteVisibility();
                    formattedTimeDayAndMonth = chatMessage.getFormattedTimeDayAndMonth();
                    statusDrawable = chatMessage.getStatusDrawable();
                    formattedInfo = chatMessage.getFormattedInfo();
                    initials = chatMessage.getInitials();
                    text = chatMessage.getText();
                    agentAvatarVisibility = chatMessage.getAgentAvatarVisibility();
                    dateVisibility = chatMessage.getDateVisibility();
                    quotedText = chatMessage.getQuotedText();
                    quotedMessage = chatMessage.getQuotedMessage();
                    imagesVisibility = chatMessage.getImagesVisibility();
                }

                // initials are shown in place of a hidden agent avatar
                initialsVisibility = !(agentAvatarVisibility);

                // The quoted message may be absent even when a model is set. Its time then stays
                // null, while the quoted text and picture come straight from the message getters.
                if (quotedMessage != null) {
                    quotedTime = quotedMessage.getFormattedTime();
                }
        }
        // quoteVisibility controls five views together: both quote backgrounds, the author text
        // and both quote texts. The quoted picture has its own flag.
        if ((dirtyFlags & 0x3L) != 0) {
            // The same adapter name takes a Drawable here and a String for the quoted picture, so
            // the argument type picks the overload.
            BindingAdapters.setImageViewResource(this.statusIcon, statusDrawable);
            BindingAdapters.setPresence(this.quotePicture, quotePictureVisibility);
            BindingAdapters.setImageViewResource(this.quotePicture, quotedFirstPicture);
            BindingAdapters.setPresence(this.quoteView, quoteVisibility);
            BindingAdapters.setPresence(this.quoteViewBack, quoteVisibility);
            BindingAdapters.setPresence(this.rvImages, imagesVisibility);
            TextViewBindingAdapter.setText(this.herAuthorText, authorFormatted);
            BindingAdapters.setPresence(this.herAuthorText, quoteVisibility);
            TextViewBindingAdapter.setText(this.herDateText, formattedInfo);
            TextViewBindingAdapter.setText(this.herInitialsText, initials);
            BindingAdapters.setPresence(this.herInitialsText, initialsVisibility);
            TextViewBindingAdapter.setText(this.herText, formattedTimeDayAndMonth);
            BindingAdapters.setPresence(this.herText, dateVisibility);
            TextViewBindingAdapter.setText(this.tvMessage, text);
            TextViewBindingAdapter.setText(this.hisQuoteText, quotedTime);
            BindingAdapters.setPresence(this.hisQuoteText, quoteVisibility);
            TextViewBindingAdapter.setText(this.hisText, quotedText);
            BindingAdapters.setPresence(this.hisText, quoteVisibility);
        }
    }
}
