/*
 * Exposes the views of a screen with an app bar, a collapsing toolbar, title, subtitle and balance
 * text views, two icons, an action button, a content layout, and a RecyclerView with a
 * SwipeRefreshLayout. One bindable BalanceModel goes in through the abstract setModel and comes
 * out through getModel, and both go through the protected mBalance field. The thirteen view fields
 * are final and set once by the constructor.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.model.user.BalanceModel;

public abstract class BalanceBinding extends ViewDataBinding {

    /**
     * The field is named mBalance while the accessors are setModel and getModel. getModel returns
     * this field directly, so a setModel implementation has to store its argument here.
     */
    @Bindable
    protected BalanceModel mBalance;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    /**
     * coordinator uses the app's FitWindowCoordinatorLayout type, not the plain CoordinatorLayout
     * that the other app bar bindings use.
     */
    @NonNull
    public final com.mellavex.android.controls.FitWindowCoordinatorLayout coordinator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView leftIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rightIcon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvItems;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlItems;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView balanceText;
    /**
     * The three text views share one type, as do the two icons, so swapping same-typed arguments
     * compiles but stores the wrong view.
     */
    protected BalanceBinding(Object _bindingComponent, View _root, int _localFieldCount
                , com.google.android.material.appbar.AppBarLayout appBar
                , androidx.constraintlayout.widget.ConstraintLayout contentLayout
                , androidx.appcompat.widget.AppCompatButton actionButton
                , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
                , com.mellavex.android.controls.FitWindowCoordinatorLayout coordinator
                , androidx.appcompat.widget.AppCompatImageView leftIcon
                , androidx.appcompat.widget.AppCompatImageView rightIcon
                , androidx.recyclerview.widget.RecyclerView rvItems
                , androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlItems
                , androidx.appcompat.widget.Toolbar toolbar
                , androidx.appcompat.widget.AppCompatTextView titleText
                , androidx.appcompat.widget.AppCompatTextView subtitleText
                , androidx.appcompat.widget.AppCompatTextView balanceText
                ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.rvItems = rvItems;
        this.srlItems = srlItems;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.balanceText = balanceText;
    }
    public abstract void setModel(@Nullable BalanceModel balance);

	@Nullable
	public BalanceModel getModel() {
		return mBalance;
	}
}
