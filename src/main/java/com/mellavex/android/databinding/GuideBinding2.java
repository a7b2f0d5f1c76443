package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mellavex.android.R;
import com.mellavex.android.model.banners.GuideModel;
import com.rd.PageIndicatorView;

public class GuideBinding2 extends GuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.page_indicator, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GuideBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GuideBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (PageIndicatorView) bindings[3]
            , (ViewPager) bindings[4]
            );
        this.skipButton.setTag(null);
        this.nextButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        if (3 == variableId) {
            setGuide((GuideModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuide(@Nullable GuideModel Guide) {
        this.mGuide = Guide;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int guideNextText = 0;
        int guideSkipVisibility = 0;
        com.mellavex.android.model.banners.GuideModel guide = mGuide;

        if ((dirtyFlags & 0x3L) != 0) {
                if (guide != null) {
                    // read guide.nextText
                    guideNextText = guide.getNextText();
                    // read guide.skipVisibility
                    guideSkipVisibility = guide.getSkipVisibility();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.nextButton.setText(guideNextText);
            this.skipButton.setVisibility(guideSkipVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): guide
        flag 1 (0x2L): null
    flag mapping end*/
}
