/*
 * Drives a six-step progress header, in which a nullable Integer step count decides which step
 * icons, step labels and connecting dividers are visible. setStepCount stores the count, sets
 * dirty bit 0x1 and requests a rebind. executeBindings turns the count into six reached-step flags
 * and applies VISIBLE or GONE to seventeen views. The views found through the id table are handed
 * to the ActivityTransferHandlerBinding parent but are not changed here.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mellavex.android.R;
import com.mellavex.android.controls.FitWindowCoordinatorLayout;

public class FlightDetailsBinding extends ActivityTransferHandlerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    // General
    private long dirtyFlags = -1;

    public FlightDetailsBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // Twenty-four slots: the coordinator root at 0, the seventeen step views at 1 to 17 found
        // by tag, and the six id-mapped views at 18 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24,
                includedLayouts, viewsWithIds));
    }

    private FlightDetailsBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Each index must agree with the static table and with the view order the parent expects.
        // Swapped indexes put a view in the wrong field, or throw ClassCastException when the
        // types differ.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[18],
                (View) bindings[2], (View) bindings[5], (View) bindings[8],
                (View) bindings[11], (View) bindings[14], (View) bindings[17],
                (FrameLayout) bindings[21], (FitWindowCoordinatorLayout) bindings[0],
                (View) bindings[3], (View) bindings[6], (View) bindings[9],
                (View) bindings[12], (View) bindings[15], (FrameLayout) bindings[22],
                (Toolbar) bindings[19], (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[16],
                (LinearLayout) bindings[23]);
        // Clears the tags on every view that mapBindings found by tag, meaning all seventeen step
        // views and the coordinator root.
        this.stepIcon1.setTag(null);
        this.stepIcon2.setTag(null);
        this.stepIcon3.setTag(null);
        this.stepIcon4.setTag(null);
        this.stepIcon5.setTag(null);
        this.stepIcon6.setTag(null);
        this.coordinator.setTag(null);
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        this.divider3.setTag(null);
        this.divider4.setTag(null);
        this.divider5.setTag(null);
        this.stepLabel1.setTag(null);
        this.stepLabel2.setTag(null);
        this.stepLabel3.setTag(null);
        this.stepLabel4.setTag(null);
        this.stepLabel5.setTag(null);
        this.stepLabel6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 marks a full refresh. It is kept separate from the 0x1 set by setStepCount, and the
        // 0x3 mask accepts either bit.
        synchronized(this) { dirtyFlags = 0x00000002L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return dirtyFlags != 0x00000000L; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Variable id 5 is the step count. The value must be an Integer or null, otherwise the
        // cast throws ClassCastException.
        if(5 == variableId) {
            this.setStepCount((Integer) value);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int bindingId) { return false; }

    // Setters
    @Override
    public void setStepCount(@Nullable Integer step) {
        // null is accepted here, and executeBindings treats it as zero.
        this.mStepCount = step;
        // Or-ing keeps a pending invalidate bit.
        synchronized(this) { dirtyFlags |= 0x00000001L; }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    // Executor
    @Override
    protected void executeBindings() {
        // Kept non-final because the branch below ors more bits into this local copy.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x00000000L;
        }

        // The zero defaults never reach the views, because the block that applies them uses the
        // same 0x3 guard as the block that computes them.
        int fromStep1Visibility = 0;
        int fromStep2Visibility = 0;
        int fromStep3Visibility = 0;
        int fromStep4Visibility = 0;
        int fromStep5Visibility = 0;
        int fromStep6Visibility = 0;

        final Integer step = mStepCount;    // variable.step

        if ((dirtyFlags & 0x00000003L) != 0x00000000L) {
            // safeUnbox maps a null count to 0, and then every threshold below fails and all
            // seventeen views are hidden.
            int stepValue = ViewDataBinding.safeUnbox(step);
            // Each flag tests one threshold. For a count of 3, steps 1 to 3 are reached and steps
            // 4 to 6 are not.
            boolean reachedStep3 = stepValue >= 3;
            boolean reachedStep5 = stepValue >= 5;
            boolean reachedStep1 = stepValue >= 1;
            boolean reachedStep6 = stepValue >= 6;
            boolean reachedStep4 = stepValue >= 4;
            boolean reachedStep2 = stepValue >= 2;

            dirtyFlags |= reachedStep3 ? 0x00000800L : 0x00000400L;
            dirtyFlags |= reachedStep5 ? 0x00000008L : 0x00000004L;
            dirtyFlags |= reachedStep1 ? 0x00000080L : 0x00000040L;
            dirtyFlags |= reachedStep6 ? 0x00000020L : 0x00000010L;
            dirtyFlags |= reachedStep4 ? 0x00002000L : 0x00001000L;
            dirtyFlags |= reachedStep2 ? 0x00000200L : 0x00000100L;

            // the views of a step are shown once that step has been reached
            fromStep2Visibility = reachedStep2 ? View.VISIBLE : View.GONE;
            fromStep3Visibility = reachedStep3 ? View.VISIBLE : View.GONE;
            fromStep5Visibility = reachedStep5 ? View.VISIBLE : View.GONE;
            fromStep1Visibility = reachedStep1 ? View.VISIBLE : View.GONE;
            fromStep6Visibility = reachedStep6 ? View.VISIBLE : View.GONE;
            fromStep4Visibility = reachedStep4 ? View.VISIBLE : View.GONE;
        }

        // Uses the same mask as the computing block, so the six visibilities are always applied
        // together.
        if ((dirtyFlags & 0x00000003L) != 0x00000000L) {
            // Icon n and label n follow step n. With a count of 3, icons and labels 1 to 3 show
            // and 4 to 6 are gone.
            stepIcon1.setVisibility(fromStep1Visibility);
            stepIcon2.setVisibility(fromStep2Visibility);
            stepIcon3.setVisibility(fromStep3Visibility);
            stepIcon4.setVisibility(fromStep4Visibility);
            stepIcon5.setVisibility(fromStep5Visibility);
            stepIcon6.setVisibility(fromStep6Visibility);
            // Divider n follows step n + 1, so it appears only once both steps it joins are
            // visible. With a count of 3, dividers 1 and 2 show and 3 to 5 are gone. A count above
            // 6, such as 9, shows the same views as 6.
            divider1.setVisibility(fromStep2Visibility);
            divider2.setVisibility(fromStep3Visibility);
            divider3.setVisibility(fromStep4Visibility);
            divider4.setVisibility(fromStep5Visibility);
            divider5.setVisibility(fromStep6Visibility);
            stepLabel1.setVisibility(fromStep1Visibility);
            stepLabel2.setVisibility(fromStep2Visibility);
            stepLabel3.setVisibility(fromStep3Visibility);
            stepLabel4.setVisibility(fromStep4Visibility);
            stepLabel5.setVisibility(fromStep5Visibility);
            stepLabel6.setVisibility(fromStep6Visibility);
        }
    }

    static {
        // Id table for slots 18 to 23. None of these views is touched by executeBindings.
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appbar, 18);
        viewsWithIds.put(R.id.toolbar, 19);
        viewsWithIds.put(R.id.tv_direction, 20);
        viewsWithIds.put(R.id.container, 21);
        viewsWithIds.put(R.id.payment_method, 22);
        viewsWithIds.put(R.id.header_container, 23);
    }
}
