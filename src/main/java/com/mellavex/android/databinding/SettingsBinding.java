/*
 * Holds references to a settings screen's views (app bar, toolbar, coordinator, swipe refresh
 * layout, a SwitchEx, version text, divider and logout button) and a SettingsModel property, on
 * ViewDataBinding. The views arrive positionally from a subclass. The model is set through the
 * abstract setSettings and read back by getSettings from the protected settings field.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.briletec.ui.controls.SwitchEx;
import com.mellavex.android.model.SettingsModel;

public abstract class SettingsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatButton logoutButton;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final SwitchEx swEnable;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView versionText;

    @NonNull
    public final View divider;

    /**
     * The argument order must match the fields, and the base constructor runs before any of them
     * are assigned.
     */
    protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , AppCompatButton logoutButton
        , CoordinatorLayout coordinator
        , SwipeRefreshLayout refreshLayout
        , SwitchEx swEnable
        , Toolbar toolbar
        , AppCompatTextView versionText
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.logoutButton = logoutButton;
        this.coordinator = coordinator;
        this.refreshLayout = refreshLayout;
        this.swEnable = swEnable;
        this.toolbar = toolbar;
        this.versionText = versionText;
        this.divider = divider;
    }

    public abstract void setSettings(@Nullable SettingsModel settings);

    /**
     * Returns the protected field unchanged, so the result is null until the subclass stores a
     * value.
     */
    @Nullable
    public SettingsModel getSettings() {
        return settings;
    }

    /**
     * Bindable property that backs getSettings; it is protected so the subclass can assign it.
     */
    @Bindable
    protected SettingsModel settings;
}
