/*
 * Fills a guide page view from a GuidePageModel: an image resource, three texts and the visibility
 * of descriptionText. setGuidePage, or setVariable with id 3, stores the model, raises flag 0x1
 * and requests a rebind. executeBindings takes and clears the flags under the instance lock, reads
 * the model once and writes every view. The constructor's invalidateAll ensures one full bind
 * happens even before any model arrives.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.BindingAdapters;

public class GuidePageItemBinding extends com.mellavex.android.databinding.GuidePageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public GuidePageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots. Slot 0 is the NestedScrollView root and slots 1 to 4 are the
        // image and the three texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GuidePageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.guideImage.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // The first bind may run with no model. It then passes image id 0, visibility 0 and null
        // texts to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1, which is harmless because 0x2 also
                // passes the 0x3 test.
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
        // Any variable id other than 3 returns false. A value of another type fails the cast with
        // ClassCastException.
        if (3 == variableId) {
            setGuidePage((com.mellavex.android.model.banners.GuidePageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuidePage(@Nullable com.mellavex.android.model.banners.GuidePageModel GuidePage) {
        this.mGuidePage = GuidePage;
        synchronized(this) {
            // Example: flags 0 become 0x1, which passes the 0x3 mask, so every view is rewritten
            // on the next bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes inside the model are not observed. They show only after setGuidePage or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a concurrent setter raise a new
            // bit for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String guidePageTitle = null;
        java.lang.String guidePageDescr = null;
        com.mellavex.android.model.banners.GuidePageModel guidePage = mGuidePage;
        int guidePageHintVisibility = 0;
        int guidePageImageId = 0;
        java.lang.String guidePageHint = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, visibility stays 0, which equals View.VISIBLE, so
                // descriptionText is shown with null text.
                if (guidePage != null) {
                    // read guidePage.hintVisibility
                    guidePageHintVisibility = guidePage.getHintVisibility();
                    // read guidePage.title
                    guidePageTitle = guidePage.getTitle();
                    // read guidePage.hint
                    guidePageHint = guidePage.getHint();
                    // read guidePage.descr
                    guidePageDescr = guidePage.getDescr();
                    // read guidePage.imageId
                    guidePageImageId = guidePage.getImageId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // titleText gets descr, descriptionText gets hint and actionText gets title, exactly
            // as the code pairs them.
            BindingAdapters.setImageViewResource(this.guideImage, guidePageImageId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, guidePageDescr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, guidePageHint);
            // The visibility is set alongside the hint text from the same read, so the two always
            // match one model state.
            this.descriptionText.setVisibility(guidePageHintVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, guidePageTitle);
        }
    }
    // dirty flag: 0x1 the model changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
