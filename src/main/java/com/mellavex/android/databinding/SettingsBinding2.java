/*
 * Binds a settings screen to one SettingsModel, one way only. executeBindings copies notifyPush
 * into the switch and applies a single visibility value to both the logout button and the version
 * text, so the two always show or hide together. setSettings sets dirty bit 0x1 and invalidateAll
 * sets 0x2; either one triggers a full rebind. No inverse listener is attached, so toggling the
 * switch writes nothing back to the model.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.briletec.ui.controls.SwitchEx;
import com.mellavex.android.R;
import com.mellavex.android.model.SettingsModel;

public class SettingsBinding2 extends SettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The coordinator, app bar, toolbar, refresh layout and background view are found by id into
     * slots 4 to 8. The bound views take 0 to 3, hence 9 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.coordinator, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.srl_items, 7);
        sViewsWithIds.put(R.id.v_background, 8);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public SettingsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is a FrameLayout with no id, so it is kept in mboundView0 rather than
        // passed up. The coordinator at slot 4 is a view inside it.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[5]
            , (AppCompatButton) bindings[3]
            , (CoordinatorLayout) bindings[4]
            , (SwipeRefreshLayout) bindings[7]
            , (SwitchEx) bindings[1]
            , (Toolbar) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[8]
            );
        // Only the root and the bound views had layout tags to clear; the id-only views are left
        // as they are.
        this.logoutButton.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swEnable.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        // Field initializers have run after super, so this replaces the all-ones dirty value with
        // 0x2 and forces the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment can drop a pending 0x1 harmlessly, since 0x2 also satisfies the
                // 0x3 check.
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
        // Id 3 maps to settings; every other id is rejected with false.
        if (3 == variableId) {
            setSettings((SettingsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettings(@Nullable SettingsModel Settings) {
        this.settings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so changes inside the SettingsModel appear only after
        // setSettings or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean settingsNotifyPush = false;
        int settingsSettingsVisibility = 0;
        SettingsModel settings = this.settings;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null settings the switch is unchecked and the visibility stays 0, which
                // equals View.VISIBLE, so both views show.
                if (settings != null) {
                    // read settings.notifyPush
                    settingsNotifyPush = settings.getNotifyPush();
                    // read settings.settingsVisibility
                    settingsSettingsVisibility = settings.getSettingsVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One int drives both views, so they cannot be shown or hidden separately through this
            // binding.
            this.logoutButton.setVisibility(settingsSettingsVisibility);
            CompoundButtonBindingAdapter.setChecked(this.swEnable, settingsNotifyPush);
            this.versionText.setVisibility(settingsSettingsVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settings
        flag 1 (0x2L): null
    flag mapping end*/
}
