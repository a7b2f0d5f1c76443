/*
 * Shows a MessageModel's formatted date, title and text in three text views. setModel stores the
 * model and sets flag 0x1, invalidateAll sets 0x2, and both request a rebind. executeBindings
 * reads all three strings once and pushes them through TextViewBindingAdapter.setText whenever
 * either flag is set.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MessageBindingImpl extends MessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the FrameLayout root and 1 to 3 are the text views, all found
        // by binding tags since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the argument order: bindings[3] becomes textView and
        // bindings[2] becomes titleView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dateView.setTag(null);
        this.textView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // This runs after all the tags are cleared, and flag 0x2 makes the first pass bind every
        // view even before a model is set.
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
        // Id 3 routes to setModel; any other id returns false and changes nothing.
        if (3 == variableId) {
            setModel((com.mellavex.android.model.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.mellavex.android.model.MessageModel Model) {
        this.mMessageModel = Model;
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
            // Taking and zeroing the flags under the lock means a setModel that arrives during the
            // pass leaves a new flag set and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        com.mellavex.android.model.MessageModel model = mMessageModel;
        java.lang.String modelFormattedDate = null;
        java.lang.String modelText = null;

        // For example, after setModel alone the flags are 0x1, and 0x1 & 0x3 = 1, so the strings
        // are read; after invalidateAll, 0x2 & 0x3 = 2 has the same effect.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves all three strings null, and setText still receives null for
                // each view.
                if (model != null) {
                    modelFormattedDate = model.getFormattedDate(); 
                    modelTitle = model.getTitle(); 
                    modelText = model.getText(); 
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, modelFormattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, modelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
