package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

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
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23,
                includedLayouts, viewsWithIds));
    }

    private FlightDetailsBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[18],
                (View) bindings[2], (View) bindings[5], (View) bindings[8],
                (View) bindings[11], (View) bindings[14], (View) bindings[17],
                (FrameLayout) bindings[21], (FitWindowCoordinatorLayout) bindings[0],
                (View) bindings[3], (View) bindings[6], (View) bindings[9],
                (View) bindings[12], (View) bindings[15], (FrameLayout) bindings[22],
                (Toolbar) bindings[19], (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[16]);
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        this.thirdRow.setTag(null);
        this.fourthRow.setTag(null);
        this.fifthRow.setTag(null);
        this.sixthRow.setTag(null);
        this.coordinator.setTag(null);
        this.seventhRow.setTag(null);
        this.eighthRow.setTag(null);
        this.ninthRow.setTag(null);
        this.tenthRow.setTag(null);
        this.eleventhRow.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.sixthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { dirtyFlags = 0x00000002L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return dirtyFlags != 0x00000000L; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if(5 == variableId) {
            this.setStep((Integer) value);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int bindingId) { return false; }

    // Setters
    @Override
    public void setStep(@Nullable Integer step) {
        this.mStep = step;
        synchronized(this) { dirtyFlags |= 0x00000001L; }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    // Executor
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x00000000L;
        }

        int fromStep1Visibility = 0;
        int fromStep2Visibility = 0;
        int fromStep3Visibility = 0;
        int fromStep4Visibility = 0;
        int fromStep5Visibility = 0;
        int fromStep6Visibility = 0;

        final Integer step = mStep;    // variable.step

        if ((dirtyFlags & 0x00000003L) != 0x00000000L) {
            int stepValue = ViewDataBinding.safeUnbox(step);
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

        if ((dirtyFlags & 0x00000003L) != 0x00000000L) {
            firstRow.setVisibility(fromStep1Visibility);
            secondRow.setVisibility(fromStep2Visibility);
            thirdRow.setVisibility(fromStep3Visibility);
            fourthRow.setVisibility(fromStep4Visibility);
            fifthRow.setVisibility(fromStep5Visibility);
            sixthRow.setVisibility(fromStep6Visibility);
            seventhRow.setVisibility(fromStep2Visibility);
            eighthRow.setVisibility(fromStep3Visibility);
            ninthRow.setVisibility(fromStep4Visibility);
            tenthRow.setVisibility(fromStep5Visibility);
            eleventhRow.setVisibility(fromStep6Visibility);
            firstText.setVisibility(fromStep1Visibility);
            secondText.setVisibility(fromStep2Visibility);
            thirdText.setVisibility(fromStep3Visibility);
            fourthText.setVisibility(fromStep4Visibility);
            fifthText.setVisibility(fromStep5Visibility);
            sixthText.setVisibility(fromStep6Visibility);
        }
    }

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appbar, 18);
        viewsWithIds.put(R.id.toolbar, 19);
        viewsWithIds.put(R.id.tv_direction, 20);
        viewsWithIds.put(R.id.container, 21);
        viewsWithIds.put(R.id.payment_method, 22);
    }
}
