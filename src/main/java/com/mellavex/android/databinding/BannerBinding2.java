/*
 * Binds one banner model to an image view and two text views inside a coordinator layout.
 * setBanner stores the model and marks it dirty; invalidateAll marks everything dirty; both ask
 * for a rebind. executeBindings later takes and clears the dirty bits under the lock and pushes
 * the model's image URL, title and text into the views. Bit 0x1 means the banner changed and bit
 * 0x2 means a full refresh, so any nonzero bit under the 0x3 mask rebinds every view.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingAdapters;

import com.mellavex.android.R;

public class BannerBinding2 extends BannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // These four views are found by id rather than by binding tag, and are placed at slots 4
        // to 7 of the 8-slot array that mapBindings returns. Slots 0 to 3 hold the root and the
        // three bound views.
        VIEWS_WITH_IDS.put(R.id.appbar, 4);
        VIEWS_WITH_IDS.put(R.id.toolbar, 5);
        VIEWS_WITH_IDS.put(R.id.barrier, 6);
        VIEWS_WITH_IDS.put(R.id.btn_fine, 7);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long dirtyFlags = -1L;

    public BannerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 8 views, which the private
        // constructor below casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private BannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.briletec.ui.controls.ImageViewEx) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that were used to locate these views, after the casts above have already
        // captured them.
        this.coordinator.setTag(null);
        this.image.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // The first rebind binds the current banner, which is null at this point, so the image
        // gets a null URL and both texts get null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable was not used.
        if (3 == variableId) {
            setBanner((com.mellavex.android.model.banners.BannerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable com.mellavex.android.model.banners.BannerModel Banner) {

        this.banner = Banner;
        // The dirty bits are shared with executeBindings, which may run later on another call
        // path, so they are changed only under the lock on this.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Uses the same id 3 that setVariable accepts, so listeners on this binding see the banner
        // change.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full refresh already covers a pending banner change,
                // because both bits fall under the 0x3 mask in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the bits and zeroes the field in one locked step, so a setBanner that arrives
        // during the binding pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.mellavex.android.model.banners.BannerModel banner = this.banner;
        java.lang.String bannerImageUrl = null;
        java.lang.String bannerTitle = null;
        java.lang.String bannerText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null banner all three strings stay null, so the views are cleared rather
                // than left showing the previous banner.
                if (banner != null) {
                    // read banner.imageUrl
                    bannerImageUrl = banner.getImageUrl();
                    // read banner.title
                    bannerTitle = banner.getTitle();
                    // read banner.text
                    bannerText = banner.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setImageViewResource(this.image, bannerImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, bannerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, bannerTitle);
        }
    }
}
