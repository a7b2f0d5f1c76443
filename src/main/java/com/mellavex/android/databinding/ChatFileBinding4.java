/*
 * Binding for a layout that holds an image view inside a constraint-layout root. Its views are
 * located once in the constructor. setVariable with id 3 routes the value to setFile, which stores
 * it in the file field. executeBindings only clears the dirty bits, so no model value reaches the
 * views from this class.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.R;

public class ChatFileBinding4 extends ChatFileIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The image view has no binding tag and is found by id; it lands in slot 1 of the 2-slot
        // array, and slot 0 is the root.
        VIEWS_WITH_IDS.put(R.id.iv_image, 1);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits start set so a binding is pending until invalidateAll narrows this to 0x2 and a
     * rebind clears it.
     */
    private long dirtyFlags = -1L;

    public ChatFileBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * The image view goes to the superclass, while the root layout is kept here because the
     * superclass has no field for it.
     */
    private ChatFileBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this binding takes; any other id returns false.
        if (3 == variableId) {
            setFile((com.mellavex.android.model.chat.ChatFileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFile(@Nullable com.mellavex.android.model.chat.ChatFileModel File) {

        this.file = File;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and requests a rebind; the pass that follows resets the bits to
                // zero without touching any view.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
