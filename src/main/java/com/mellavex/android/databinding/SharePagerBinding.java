/*
 * Binds a card layout holding two text views, a ViewPager and a share button, passing them to the
 * PagerBinding parent while this class keeps the CardView root. mapBindings fills five slots, with
 * the root at 0 found by tag and slots 1 to 4 taken from the id table in the static block. No
 * variables are bound, so the dirty flag only marks one pending pass, which executeBindings
 * clears.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mellavex.android.R;

public class SharePagerBinding extends PagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    // views
    @NonNull
    private final CardView root;

    // General
    private long dirtyFlags = -1;

    public SharePagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the card root at 0 and four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                includedLayouts, viewsWithIds));
    }

    private SharePagerBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Indexes must agree with the static table: 4 share button, 2 tv_descr, 1 tv_name, 3
        // ViewPager. A mismatch puts a view in the wrong field or throws ClassCastException.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1],
                (ViewPager) bindings[3]);
        // The CardView root stays in this class; the parent constructor does not receive it.
        this.root = (CardView) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only bit used.
        synchronized(this) { dirtyFlags = 0x00000001L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return dirtyFlags != 0x00000000L; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int bindingId) { return false; }

    // Executor
    @Override
    protected void executeBindings() {
        // Only clears the pending bit.
        synchronized(this) {
            this.dirtyFlags = 0x00000000L;
        }
    }

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_name, 1);
        viewsWithIds.put(R.id.tv_descr, 2);
        viewsWithIds.put(R.id.viewpager, 3);
        viewsWithIds.put(R.id.btn_share, 4);
    }
}
