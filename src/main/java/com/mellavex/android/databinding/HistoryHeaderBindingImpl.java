/*
 * Implements HistoryHeaderBinding by keeping the header model and, on each rebind pass, passing
 * the model's isEmpty result to setExists for both a plain View and the subtitle. setHeaderModel
 * stores the model, marks bit 0x1 and requests a rebind; invalidateAll marks bit 0x2.
 * executeBindings copies and clears the bits under the lock, then applies the value whenever
 * either bit was set.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellavex.android.R;

public class HistoryHeaderBindingImpl extends HistoryHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is mapped by id, into slot 3. The root, the subtitle (slot 1) and the
        // plain View (slot 2) are filled by mapBindings without an entry here.
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public HistoryHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HistoryHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes subtitle first and title second, so slot 1 goes to subtitle and slot 3
        // to title.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass: executeBindings tests 0x3, so both views are updated
                // even with no model set.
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
        // Id 3 is routed to setHeaderModel, the same id that method reports to
        // notifyPropertyChanged; any other id returns false.
        if (3 == variableId) {
            setHeaderModel((com.mellavex.android.model.info.HistoryHeaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderModel(@Nullable com.mellavex.android.model.info.HistoryHeaderModel HeaderModel) {
        this.mHeaderModel = HeaderModel;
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
        // Copying and zeroing the bits in one locked step lets a setter that runs during the pass
        // queue a new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellavex.android.model.info.HistoryHeaderModel headerModel = mHeaderModel;
        // Stays false when the model is null, and that false is what reaches the views.
        boolean headerModelIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (headerModel != null) {
                    // read headerModel.isEmpty
                    headerModelIsEmpty = headerModel.isEmpty();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is non-zero. The
            // model is null, so both views get false. Once a model whose isEmpty returns true is
            // set, both get true.
            com.mellavex.android.adapters.BindingAdapters.setExists(this.mboundView2, headerModelIsEmpty);
            com.mellavex.android.adapters.BindingAdapters.setExists(this.subtitle, headerModelIsEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerModel
        flag 1 (0x2L): null
    flag mapping end*/
}
