/*
 * Binds one ChatFileModel to an item view with two images: imageView shows the model's check icon,
 * and photoView shows the image at the model's path with a default drawable. setChatFile stores
 * the model, sets bit 0 and asks for a rebind. executeBindings later takes and clears the flags
 * under the instance lock, reads the model once and passes the values to the binding adapters. The
 * constructor maps the inflated views, clears their tags and calls invalidateAll, so the first
 * pass runs even before any model is set.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.R;

public class ChatFileItemBinding extends ChatFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        // Puts the gradient image into slot 3 of the binding array by resource id; the other slots
        // come from views tagged in the layout.
        viewIds.put(R.id.iv_image_gradient, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 0 means chatFile changed and bit 1 means a full invalidate. The starting value of -1
     * marks every bit dirty, but the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1L;

    public ChatFileItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the variable id of chatFile. Any other id sets nothing and returns false, and a
        // value of another type throws ClassCastException on the cast.
        if (3 == variableId) {
            setChatFile((com.mellavex.android.model.chat.ChatFileModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChatFile(@Nullable com.mellavex.android.model.chat.ChatFileModel chatFile) {
        // The field is written before the flag so that the rebind that follows reads the new
        // model.
        this.chatFile = chatFile;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Tells property listeners that variable 3 changed; requestRebind then schedules
        // executeBindings instead of binding at once.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter call made during this
        // pass sets a fresh bit and triggers another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String chatFilePath = null;
        android.graphics.drawable.Drawable chatFileCheckIcon = null;
        com.mellavex.android.model.chat.ChatFileModel chatFile = this.chatFile;
        android.graphics.drawable.Drawable chatFileDefaultDrawable = null;

        // Both bits lead to the same work. Right after construction the flags are 2, and 2 & 3 =
        // 2, so the views are bound with null values; after setChatFile the flags are 1, and 1 & 3
        // = 1, so the model is read.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the three locals stay null, and the adapters receive nulls.
            if (chatFile != null) {
                // read chatFile.path
                chatFilePath = chatFile.getPath();
                // read chatFile.checkIcon
                chatFileCheckIcon = chatFile.getCheckIcon();
                // read chatFile.defaultDrawable
                chatFileDefaultDrawable = chatFile.getDefaultDrawable();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.databinding.BindingAdapters.setImageViewResource(this.imageView, chatFileCheckIcon);
            // photoView gets both the path and a fallback drawable, and the path is applied before
            // the default drawable.
            app.databinding.BindingAdapters.setImageViewResource(this.photoView, chatFilePath);
            com.mellavex.android.adapters.BindingAdapters.setImageDefault(this.photoView, chatFileDefaultDrawable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or invalidateAll until executeBindings clears the flags.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Dropping bit 0 loses nothing, because either bit triggers
            // the full rebind.
            dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the superclass was given a count of 0, so no
        // field change ever asks for a rebind.
        return false;
    }

    private ChatFileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.briletec.ui.controls.ImageViewEx) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
        // Clears the tags that mapBindings used to find these views.
        this.imageView.setTag(null);
        this.photoView.setTag(null);
        // The root is kept in a private field because the superclass takes only the three image
        // views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /* flag mapping
        flag 0 (0x1L): chatFile
        flag 1 (0x2L): null
    flag mapping end*/
}
