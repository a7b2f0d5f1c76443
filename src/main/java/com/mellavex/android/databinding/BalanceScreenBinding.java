/*
 * Binds a balance screen to a BalanceModel. A formatted transfer amount and hint fill two text
 * views. One visibility value from the model drives the action button and three texts, and the
 * model's scroll flags go to the collapsing toolbar. setModel or setVariable with id 3 stores the
 * model and raises bit 0, and invalidateAll sets bit 1. executeBindings later takes the flags
 * under the lock and applies every value whenever either bit is set. Model fields are not
 * observed, so new values appear only after the model is set again or the binding is invalidated.
 */
package com.mellavex.android.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mellavex.android.R;
import com.mellavex.android.adapters.BindingAdapters;
import com.mellavex.android.controls.FitWindowCoordinatorLayout;
import com.mellavex.android.model.user.BalanceModel;

public class BalanceScreenBinding extends BalanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 13 hold the coordinator, app bar, logos, toolbar and list views; they are
        // found by id and take no bound values.
        sViewsWithIds.put(R.id.coordinator, 6);
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.appbar_content, 8);
        sViewsWithIds.put(R.id.iv_small_logo, 9);
        sViewsWithIds.put(R.id.iv_logo, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.srl_items, 12);
        sViewsWithIds.put(R.id.rv_items, 13);
    }
    /**
     * The root FrameLayout from slot 0 is not a parent field, so it is kept here to clear its tag.
     */
    @NonNull
    private final FrameLayout mRootView;

    // bit 0: balance changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public BalanceScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots, indices 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BalanceScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[7]
                , (ConstraintLayout) bindings[8]
                , (AppCompatButton) bindings[5]
                , (CollapsingToolbarLayout) bindings[1]
                , (FitWindowCoordinatorLayout) bindings[6]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[9]
                , (RecyclerView) bindings[13]
                , (SwipeRefreshLayout) bindings[12]
                , (Toolbar) bindings[11]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                );
        this.actionButton.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.mRootView = (FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.balanceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2. That bit passes the 0x3 mask, so a full rebind re-applies every
     * model value.
     */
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
        // Only id 3 is accepted and cast to BalanceModel; other ids return false.
        if (3 == variableId) {
            setModel((BalanceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising bit 0 so the scheduled pass sees it; null is allowed.
     */
    @Override
    public void setModel(@Nullable BalanceModel Balance) {
        this.mBalance = Balance;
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
        // Read and zeroed under the lock, so a setModel arriving after this point schedules a
        // further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableStringBuilder transferBalanceHint = null;
        // With no model the visibility stays 0, which is View.VISIBLE. The button and texts are
        // then shown with null text, and the toolbar gets scroll flags 0.
        int balanceTransferredVisibility = 0;
        int appbarFlags = 0;
        BalanceModel balance = mBalance;
        SpannableStringBuilder transferBalanceText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (balance != null) {
                    transferBalanceHint = balance.getTransferBalanceHint();
                    transferBalanceText = balance.getTransferBalanceFormatted();
                    balanceTransferredVisibility = balance.getTransferBalanceVisibility();
                    appbarFlags = balance.getAppbarScrollFlags();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // One visibility value drives the button and all three texts, so they always appear or
            // hide together.
            this.actionButton.setVisibility(balanceTransferredVisibility);
            BindingAdapters.setScrollFlags(this.collapsingToolbar, appbarFlags);
            TextViewBindingAdapter.setText(this.titleText, transferBalanceText);
            this.titleText.setVisibility(balanceTransferredVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, transferBalanceHint);
            this.subtitleText.setVisibility(balanceTransferredVisibility);
            this.balanceText.setVisibility(balanceTransferredVisibility);
        }
    }
}
