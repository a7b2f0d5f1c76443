/*
 * Binds a chat screen layout to a ChatModel. The constructor resolves the inflated views into a
 * 31-slot array and passes them to the ChatBinding superclass. executeBindings later copies the
 * model's texts, colour and visibility flags onto those views. A long of dirty bits coordinates
 * the passes: setChatModel sets bit 0x1, invalidateAll sets 0x2, and each executeBindings
 * snapshots and clears them under the instance lock. Text typed into etForMessage flows back
 * through messageInputListener into the model's current message. Changes made inside the model are
 * not observed, so views refresh only after setChatModel or invalidateAll.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellavex.android.R;

/**
 * The model field and most view fields used here are declared in ChatBinding; this class fills
 * them and drives their updates.
 */
public class ChatBinding2 extends ChatBinding  {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to binding-array slots for views that have an id but no binding expression;
     * slots 0 to 15 are filled from the layout's tagged views instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.appbar goes into slot 16, which the constructor casts to AppBarLayout
        // as its first view argument, so these slot numbers must stay in step with those casts.
        sViewsWithIds.put(R.id.appbar, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.toolbar_message_actions, 18);
        sViewsWithIds.put(R.id.tv_toolbar_title, 19);
        sViewsWithIds.put(R.id.iv_action_copy, 20);
        sViewsWithIds.put(R.id.iv_action_reply, 21);
        sViewsWithIds.put(R.id.iv_action_resend, 22);
        sViewsWithIds.put(R.id.iv_action_delete, 23);
        sViewsWithIds.put(R.id.srl_items, 24);
        sViewsWithIds.put(R.id.rv_items, 25);
        sViewsWithIds.put(R.id.fab_anchor, 26);
        sViewsWithIds.put(R.id.fab_scroll_to_the_end, 27);
        sViewsWithIds.put(R.id.message_anchor, 28);
        sViewsWithIds.put(R.id.bottom_container, 29);
        sViewsWithIds.put(R.id.et_for_message_container, 30);
    }

    // Writes the text typed into the input field back to the model
    private InverseBindingListener messageInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the input field's current content as a String at the moment the text changes.
            java.lang.String messageText = TextViewBindingAdapter.getTextString(etForMessage);
            // The field is read once, so the null check and the setter call act on the same model.
            com.mellavex.android.model.chat.ChatModel viewModel = chatModel;
            boolean viewModelNotNull = false;

            viewModelNotNull = (viewModel) != (null);
            // With no model bound, the typed text is simply not stored anywhere.
            if (viewModelNotNull) {
                viewModel.setCurrentMessage(messageText);
            }
        }
    };
    // Check if value is changed
    private long mDirtyFlags = -1L;

    /**
     * The only view kept in this class rather than the superclass; it is taken from slot 9 and
     * gets the blocker text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView blockerTextView;
    public ChatBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size, covering slots 0 through 30 used by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, INCLUDES, sViewsWithIds));
    }
    private ChatBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never asking
        // for a rebind. Each cast must match the view type at that slot, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[16]
                , (android.view.View) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.view.View) bindings[10]
                , (com.mellavex.android.controls.AppEditText) bindings[6]
                , (android.view.View) bindings[26]
                , (android.view.View) bindings[28]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[27]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (com.briletec.ui.controls.ImageViewEx) bindings[12]
                , (com.mellavex.android.controls.ChatSendView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (com.mellavex.android.controls.ChatSendView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.view.View) bindings[30]
                , (androidx.recyclerview.widget.RecyclerView) bindings[25]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[24]
                , (androidx.appcompat.widget.Toolbar) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Clears the layout tags that mapBindings used to locate the bound views.
        this.overlay.setTag(null);
        this.coordinator.setTag(null);
        this.separator.setTag(null);
        this.etForMessage.setTag(null);
        this.galleryIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.sendView.setTag(null);
        this.voiceIcon.setTag(null);
        this.sendMessageView.setTag(null);
        this.closeIcon.setTag(null);
        this.blockerTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.blockerTextView.setTag(null);
        this.tvAgentWritingStatus.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass; that pass also attaches the text watcher, since bit 0x2
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock as every other read and write of mDirtyFlags.
        synchronized(this) {
                // Plain assignment rather than OR: a pending 0x1 is dropped, which loses nothing
                // because 0x2 alone already passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later rather than binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; the flags return to 0 only when executeBindings
            // takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not applied.
        boolean variableSet = true;
        // 3 is the binding variable id of the model
        if (3 == variableId) {
            // A non-ChatModel argument throws ClassCastException; null is accepted and the next
            // pass resets the views to their defaults.
            setChatModel((com.mellavex.android.model.chat.ChatModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatModel(@Nullable com.mellavex.android.model.chat.ChatModel ChatModel) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers sees
        // the new model.
        this.chatModel = ChatModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing inside the model can trigger a rebind
        // through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a change made while the views are being set raises
        // new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellavex.android.model.chat.ChatModel chatModel = this.chatModel;
        // Either bit rebinds the model-derived views. For example, after setChatModel the flags
        // are 0x1: 0x1 & 0x3 is 1, so this block runs, but 0x1 & 0x2 is 0, so the watcher is not
        // attached again.
        if ((dirtyFlags & 0x3L) != 0) {
            // These defaults stay in force when the model is null: null texts, false flags and
            // colour 0.
            java.lang.String chatModelAuthor = null;
            java.lang.String chatModelCurrentMessage = null;
            boolean chatModelQuotePictureVisibility = false;
            java.lang.String chatModelQuotedFirstPicture = null;
            java.lang.String chatModelUnreadMessagesAmountText = null;
            boolean chatModelUnreadMessagesDecoratorVisibility = false;
            boolean chatModelQuoteVisibility = false;
            boolean chatModelAgentWritingStatusVisibility = false;
            java.lang.String chatModelBlockerText = null;
            boolean chatModelBlockerVisibility = false;
            boolean chatModelEmptyLogoVisibility = false;
            java.lang.String chatModelQuotedText = null;
            // Colour 0 becomes a transparent ColorDrawable behind the overlay when the model is
            // null.
            int chatModelBlockerColor = 0;

                // With a null model the blocker flag stays false, so the derived not-blocked flag
                // is true and the input controls are set visible.
                if (chatModel != null) {
                    // read chatModel.getAuthor()
                    chatModelAuthor = chatModel.getAuthor();
                    // read chatModel.getCurrentMessage()
                    chatModelCurrentMessage = chatModel.getCurrentMessage();
                    // read chatModel.getQuotePictureVisibility()
                    chatModelQuotePictureVisibility = chatModel.getQuotePictureVisibility();
                    // read chatModel.getQuotedFirstPicture()
                    chatModelQuotedFirstPicture = chatModel.getQuotedFirstPicture();
                    // read chatModel.getUnreadMessagesAmountText()
                    chatModelUnreadMessagesAmountText = chatModel.getUnreadMessagesAmountText();
                    // read chatModel.getUnreadMessagesDecoratorVisibility()
                    chatModelUnreadMessagesDecoratorVisibility = chatModel.getUnreadMessagesDecoratorVisibility();
                    // read chatModel.getQuoteVisibility()
                    chatModelQuoteVisibility = chatModel.getQuoteVisibility();
                    // read chatModel.getAgentWritingStatusVisibility()
                    chatModelAgentWritingStatusVisibility = chatModel.getAgentWritingStatusVisibility();
                    // read chatModel.getBlockerText()
                    chatModelBlockerText = chatModel.getBlockerText();
                    // read chatModel.getBlockerVisibility()
                    chatModelBlockerVisibility = chatModel.getBlockerVisibility();
                    // read chatModel.getEmptyLogoVisibility()
                    chatModelEmptyLogoVisibility = chatModel.getEmptyLogoVisibility();
                    // read chatModel.getQuotedText()
                    chatModelQuotedText = chatModel.getQuotedText();
                    // read chatModel.getBlockerColor()
                    chatModelBlockerColor = chatModel.getBlockerColor();
                }
                // the input controls are shown only while the chat is not blocked
                boolean chatModelNotBlocked = !chatModelBlockerVisibility;
            // binding adapter call
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.overlay, androidx.databinding.adapters.Converters.convertColorToDrawable(chatModelBlockerColor));
            // binding adapter call
            app.databinding.BindingAdapters.setPresence(this.overlay, chatModelBlockerVisibility);
            // binding adapter call
            app.databinding.BindingAdapters.setPresence(this.separator, chatModelQuoteVisibility);
            // binding adapter call
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etForMessage, chatModelCurrentMessage);
            // binding adapter call
            com.mellavex.android.adapters.BindingAdapters.setVisibility(this.etForMessage, chatModelNotBlocked);
            // binding adapter call
            com.mellavex.android.adapters.BindingAdapters.setVisibility(this.galleryIcon, chatModelNotBlocked);
            // binding adapter call
            app.databinding.BindingAdapters.setPresence(this.avatarImage, chatModelQuotePictureVisibility);
            // binding adapter call
            app.databinding.BindingAdapters.setImageViewResource(this.avatarImage, chatModelQuotedFirstPicture);
            // binding adapter call
            app.databinding.BindingAdapters.setPresence(this.sendView, chatModelQuoteVisibility);
            // binding adapter call
            app.databinding.BindingAdapters.setPresence(this.voiceIcon, chatModelQuoteVisibility);
            // binding adapter call
            com.mellavex.android.adapters.BindingAdapters.setVisibility(this.sendMessageView, chatModelNotBlocked);
            // binding adapter call
            com.mellavex.android.adapters.BindingAdapters.setVisibility(this.closeIcon, chatModelEmptyLogoVisibility);
            // binding adapter call
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blockerTextView, chatModelBlockerText);
            // binding adapter call
            app.databinding.BindingAdapters.setPresence(this.blockerTextView, chatModelBlockerVisibility);
            // binding adapter call
            com.mellavex.android.adapters.BindingAdapters.setVisibility(this.tvAgentWritingStatus, chatModelAgentWritingStatusVisibility);
            // binding adapter call
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, chatModelAuthor);
            // binding adapter call
            app.databinding.BindingAdapters.setPresence(this.subtitleText, chatModelQuoteVisibility);
            // binding adapter call
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, chatModelUnreadMessagesAmountText);
            // binding adapter call
            app.databinding.BindingAdapters.setPresence(this.statusText, chatModelUnreadMessagesDecoratorVisibility);
            // binding adapter call
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, chatModelQuotedText);
            // binding adapter call
            app.databinding.BindingAdapters.setPresence(this.timeText, chatModelQuoteVisibility);
            // binding adapter call
            com.mellavex.android.adapters.BindingAdapters.setVisibility(this.nameText, chatModelEmptyLogoVisibility);
        }
        // Only a full invalidation attaches the watcher: once after construction, and again on
        // each later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            // The before and on callbacks are null, so only messageInputListener reacts, after
            // each text change. On the first pass the setText call above runs before this watcher
            // is attached, so the model's initial message is not echoed back through the listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etForMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageInputListener);
        }
    }
}
