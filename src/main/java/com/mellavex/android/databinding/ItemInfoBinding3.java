/*
 * Shows an ItemInfo's name and image URL in a layout holding a card. setModel stores the item,
 * marks it dirty and asks for a rebind. executeBindings later takes and clears the dirty bits
 * under the lock. When a relevant bit is set, it writes the name to the text view and passes the
 * image URL with imageView to BindingAdapters.setImageViewResource. The dirty bits are the state
 * shared by the setter, invalidateAll, hasPendingBindings and executeBindings, and each of them
 * changes the bits only inside a synchronized block.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellavex.android.R;
import com.mellavex.android.model.info.ItemInfo;

public class ItemInfoBinding3 extends ItemInfoBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps the btn_item id to slot 3 of the bindings array, which the constructor passes to
        // the superclass as the CardView.
        sViewsWithIds.put(R.id.btn_item, 3);
    }

    @NonNull
    private final android.widget.FrameLayout rootLayout;

    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView nameText;

    /**
     * Bit 1 means the model changed and bit 2 means a full invalidation; starting at -1 sets every
     * bit, so the first pass binds.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void setModel(@Nullable ItemInfo item) {
        this.itemInfo = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ItemInfo itemInfo = this.itemInfo;

        String item;
        String image; image = null; item = null;
        // Mask 3 covers both bits: after setModel, 1 & 3 = 1; after invalidateAll, 2 & 3 = 2. A
        // null item leaves both values null, and null is then passed to both views.
        if ((dirtyFlags & 3L) != 0L && itemInfo!=null) {

            item = itemInfo.getName();
            image = itemInfo.getImageUrl();
        }

        if ((dirtyFlags & 3L) != 0L) {
            app.databinding.BindingAdapters.setImageViewResource(imageView, image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, item);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, replacing any pending bit 1; mask 3 still matches, so
            // the next pass still binds everything.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the same id setModel reports, is accepted; any other id returns
        // false, and a non-ItemInfo value fails the cast.
        if (3 == variableId) {
            setModel((ItemInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public ItemInfoBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemInfoBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[3]
                , (com.briletec.ui.controls.ImageViewEx) bindings[1]
        );
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }
}
