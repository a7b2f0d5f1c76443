/*
 * Implements HelperListBinding for a layout that shows helper messages in a RecyclerView next to
 * an avatar image. setHelperMessages stores the model, sets dirty bit 0x1 and asks for a rebind;
 * invalidateAll sets bit 0x2 instead. On the rebind pass, executeBindings takes and clears the
 * bits under the lock. When either bit is set, it reads the model's list and hands it to setItems
 * for the RecyclerView.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellavex.android.R;

public class HelperMessageListBindingImpl extends HelperListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the avatar is mapped by id here. The root (slot 0) and the RecyclerView (slot 1)
        // are filled by mapBindings without an entry in this table.
        sViewsWithIds.put(R.id.iv_avatar, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HelperMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HelperMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvMessages.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. Because executeBindings tests the mask 0x3, this
                // bit alone rebuilds the list even when no model has been set.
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
        // Only id 3 is accepted, the same id that setHelperMessages passes to
        // notifyPropertyChanged; any other id returns false and leaves state untouched.
        if (3 == variableId) {
            setHelperMessages((com.mellavex.android.model.helper.HelperMessageListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelperMessages(@Nullable com.mellavex.android.model.helper.HelperMessageListModel HelperMessages) {
        this.mHelperMessages = HelperMessages;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so the scheduled pass sees
            // the new model.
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
        // Copying and zeroing the bits in one locked step means a setter called during this pass
        // sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellavex.android.model.helper.HelperMessageListModel helperMessages = mHelperMessages;
        java.util.List<com.mellavex.android.model.helper.HelperMessageModel> helperMessagesList = null;

        // Example: after setHelperMessages(null) the flags are 0x1, and 0x1 & 0x3 is non-zero.
        // helperMessages is null, so helperMessagesList stays null and setItems receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (helperMessages != null) {
                    // read helperMessages.list
                    helperMessagesList = helperMessages.getList();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            app.databinding.BindingAdapters.setItems(this.rvMessages, helperMessagesList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): helperMessages
        flag 1 (0x2L): null
    flag mapping end*/
}
