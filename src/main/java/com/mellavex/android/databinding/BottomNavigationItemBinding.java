/*
 * Binds one BottomNavigation.NavigationItem onto a layout. The item supplies the icon size, the
 * icon drawable, the title padding and the title. The checked and enabled states of its MenuItem
 * drive the root's activated state, enabled state and alpha, and the background's clickability.
 * setItem or setVariable stores the item, sets bit 0x1 in mDirtyFlags and requests a rebind, while
 * invalidateAll resets the flags to 0x2. executeBindings takes and clears the flags under the
 * object lock, reads every value once and then applies them together. The badge text view is found
 * by ID only and is not bound here.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mellavex.android.R;
import com.mellavex.android.controls.BottomNavigation;

public class BottomNavigationItemBinding extends BottomNavigationBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_badge carries no bound value, so it is located by ID into slot 4 of the five slots.
        sViewsWithIds.put(R.id.tv_badge, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomNavigationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 to 3 are the icon, title and background
        // views, and 4 is the badge from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomNavigationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.background.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Either bit inside the mask 0x3 triggers a full rebind, so setting 0x2 here refreshes
            // every view on the next pass.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 maps to setItem. Other ids return false and leave the binding untouched.
        if (3 == variableId) {
            setItem((BottomNavigation.NavigationItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable BottomNavigation.NavigationItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 3 are told about the new item first, and then a binding pass is
        // scheduled.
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
        // Taking the flags under the lock lets setItem run from another thread during a pass
        // without its change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bindingFragmentTabIconSize = 0;
        java.lang.CharSequence bindingFragmentTabTitle = null;
        android.view.MenuItem bindingFragmentTabItem = null;
        boolean bindingFragmentTabItemIsChecked = false;
        boolean bindingFragmentTabItemIsEnabled = false;
        android.graphics.drawable.Drawable bindingFragmentTabIcon = null;
        com.mellavex.android.controls.BottomNavigation.NavigationItem item = this.item;
        float viewAlpha = 0;
        int bindingFragmentTabDrawablePadding = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the icon size and padding at 0, and the icon and MenuItem at
            // null. The MenuItem null check below then keeps the title null and both states false.
            if (item != null) {
                // read item.iconSize
                bindingFragmentTabIconSize = item.getIconSize();
                // read item.item
                bindingFragmentTabItem = item.getItem();
                // read item.icon
                bindingFragmentTabIcon = item.getIcon();
                // read item.drawablePadding
                bindingFragmentTabDrawablePadding = item.getDrawablePadding();
            }

            if (bindingFragmentTabItem != null) {
                // read item.item.title
                bindingFragmentTabTitle = bindingFragmentTabItem.getTitle();
                // read item.item.isChecked
                bindingFragmentTabItemIsChecked = bindingFragmentTabItem.isChecked();
                // read item.item.isEnabled
                bindingFragmentTabItemIsEnabled = bindingFragmentTabItem.isEnabled();
            }

            if((dirtyFlags & 0x3L) != 0) {
                // The enabled state is the one value reused across several views. It is computed
                // once here, before the writes below.
                if(bindingFragmentTabItemIsEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // disabled items are drawn semi-transparent
                viewAlpha = ((bindingFragmentTabItemIsEnabled) ? (1.0f) : (0.3f));
        }
        // Example: a disabled or null item gives enabled false, so the background stops being
        // clickable, the root is disabled and its alpha becomes 0.3f. An enabled item gives 1.0f.
        if ((dirtyFlags & 0x3L) != 0) {
            this.background.setClickable(bindingFragmentTabItemIsEnabled);
            // The same size feeds both height and width, so the icon is always square. A size of 0
            // from a null item collapses it.
            app.databinding.BindingAdapters.setLayoutHeight(this.icon, bindingFragmentTabIconSize);
            app.databinding.BindingAdapters.setLayoutWidth(this.icon, bindingFragmentTabIconSize);
            app.databinding.BindingAdapters.setImageViewResource(this.icon, bindingFragmentTabIcon);
            this.mboundView0.setEnabled(bindingFragmentTabItemIsEnabled);
            // The checked state of the MenuItem becomes the root's activated state, which
            // state-based drawables can react to.
            com.mellavex.android.adapters.BindingAdapters.setActivated(this.mboundView0, bindingFragmentTabItemIsChecked);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.subtitle, bindingFragmentTabDrawablePadding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, bindingFragmentTabTitle);
            // View.setAlpha exists only from API 11, so the alpha write is skipped on older
            // platforms.
            if(getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(viewAlpha);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
