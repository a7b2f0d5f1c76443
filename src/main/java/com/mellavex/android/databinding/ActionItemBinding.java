/*
 * Binds one action model to an item layout made of a constraint root, an icon and a label.
 * setAction or setVariable stores the model, marks a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the dirty bits under the object lock, reads the icon,
 * text and color from the model and writes them into the views. invalidateAll forces the same pass
 * without a new model.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActionItemBinding extends BaseActionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = null;
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll runs. Bit 1 marks a new action and bit 2 a full refresh.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout constraintRoot;

    public ActionItemBinding(
            @Nullable DataBindingComponent parentBindingComponent,
            @NonNull View root) {
        this(parentBindingComponent,
                root,
                mapBindings(parentBindingComponent, root, 3, includedLayouts, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the only one accepted. Any other id returns false, so the caller knows
        // the variable does not belong to this layout.
        if (3 == variableId) {
            setAction((com.mellavex.android.model.utils.BaseAction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAction(@Nullable com.mellavex.android.model.utils.BaseAction action) {
        this.action = action;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags under the lock means a setAction that arrives during
            // the pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final com.mellavex.android.model.utils.BaseAction action = this.action;

        int ActionTextColor = 0;
        android.graphics.drawable.Drawable actionDrawable = null;
        String ActionNameText = null;

        // Mask 3 covers both bits: setAction leaves 1 (1 & 3 = 1) and invalidateAll leaves 2 (2 &
        // 3 = 2), so either one updates all three views.
        long dirtyFlagsForIf = dirtyFlags & 3L;
        if (dirtyFlagsForIf != 0) {

            // A null action leaves color 0 (fully transparent), null text and a null drawable, and
            // these are still written to the views, which clears the previous item.
            if (action != null) {
                ActionTextColor = action.getTextColor();
                ActionNameText = action.getNameText();
                actionDrawable = action.getDrawable();
            }
        }

        if (dirtyFlagsForIf != 0) {
            app.databinding.BindingAdapters.setImageViewResource(this.iconView, actionDrawable);
            TextViewBindingAdapter.setText(this.labelText, ActionNameText);
            this.labelText.setTextColor(ActionTextColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    private ActionItemBinding(
            DataBindingComponent parentBindingComponent,
            View root, Object[] bindings) {
        // The 0 registers no observed local fields, which is why onFieldChange never has a change
        // to report.
        super(parentBindingComponent,
                root,
                0,
                (androidx.appcompat.widget.AppCompatImageView)bindings[1],
                (androidx.appcompat.widget.AppCompatTextView)bindings[2]
        );
        this.iconView.setTag(null);
        // Slot 0 holds the root and slots 1 and 2 hold the icon and label, matching the count of 3
        // passed to mapBindings.
        this.constraintRoot = (ConstraintLayout)bindings[0];
        this.constraintRoot.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
