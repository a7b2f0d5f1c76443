/*
 * Concrete binding for a ConstraintLayout holding a ViewPager and a page indicator view, both
 * handed to the parent binding. mapBindings fills a three-slot array: 0 is the root container, 1
 * the viewpager and 2 the indicator. There are no variables, so the rebind cycle only switches
 * mPendingFlags between nonzero and zero.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.mellavex.android.R;

public class ViewPagerIndicatorBinding extends PagerIndicatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.indicator, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout mContainer;
    private long mPendingFlags = -1L;
    public ViewPagerIndicatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewPagerIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indicator from slot 2 is passed before the pager from slot 1. This matches the
        // parent constructor's parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (PageIndicatorView) bindings[2]
            , (ViewPager) bindings[1]
        );
        this.mContainer = (ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set under the instance lock, then requestRebind schedules executeBindings, which
            // resets it to 0. hasPendingBindings reads it under the same lock.
            mPendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mPendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Returns false for every field change, since localFieldCount 0 leaves no observable fields to
     * watch.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mPendingFlags = 0;
        }
    }
}
