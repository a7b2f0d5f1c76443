/*
 * Binds a chat button to a HelperGoToChatModel and passes the model's chatWasOpened value to
 * BindingAdapters.setPresence. setGoToChat stores the model and sets dirty flag 0x1, invalidateAll
 * sets 0x2, and each one requests a rebind. executeBindings then takes and clears the flags under
 * the lock and applies the value when either flag is set.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingAdapters;

public class GoToChatBindingImpl extends GoToChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because no view is looked up by id; mapBindings finds the two bound views, the
     * root and the button, by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GoToChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GoToChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the button; slot 0, the ConstraintLayout root, is kept in mboundView0
        // below.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.chatButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        // Variable id 3 is the only one accepted; any other id leaves the model untouched and
        // returns false.
        if (3 == variableId) {
            setGoToChat((com.mellavex.android.model.helper.HelperGoToChatModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoToChat(@Nullable com.mellavex.android.model.helper.HelperGoToChatModel GoToChat) {
        this.mGoToChat = GoToChat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Signals property id 3 to registered callbacks before scheduling the rebind.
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
            // The flags are copied and then cleared inside the lock, so a setGoToChat that arrives
            // during the pass sets a fresh flag and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellavex.android.model.helper.HelperGoToChatModel goToChat = mGoToChat;
        boolean goToChatChatWasOpened = false;

        // For example, flags of 0x1 after setGoToChat give 0x1 & 0x3 = 1, so the adapter runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, chatWasOpened stays false, and setPresence is still called
                // with false.
                if (goToChat != null) {
                    // read goToChat.chatWasOpened
                    goToChatChatWasOpened = goToChat.getChatWasOpened();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setPresence(this.chatButton, goToChatChatWasOpened);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goToChat
        flag 1 (0x2L): null
    flag mapping end*/
}
