/*
 * Binds a ResultModel to a detail screen: the toolbar title, a button's text, a formatted
 * description in titleView, and a subtitle with a top icon in valueView. setResult stores the
 * model, sets bit 0 and requests a rebind. executeBindings takes and clears the flags under the
 * lock, reads five values from the model once and hands them to the adapters. The constructor maps
 * six views, the app bar by resource id and the rest by layout tag, then calls invalidateAll, so
 * the first pass binds empty values before any result arrives.
 */
package com.mellavex.android.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.R;

public class ResultDetailBinding extends ResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        // The app bar goes into slot 5 by id. It receives no values, and its tag is never cleared.
        viewIds.put(R.id.appbar, 5);
    }
    /**
     * Bit 0 marks a new result and bit 1 a full invalidate; the constructor's invalidateAll
     * replaces the -1 start with 2.
     */
    private long dirtyFlags = -1L;

    public ResultDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id of result. Other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (3 == variableId) {
            setResult((com.mellavex.android.model.ResultModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResult(@Nullable com.mellavex.android.model.ResultModel result) {
        // The field is set first and the flag second, so the scheduled pass sees the new model.
        this.result = result;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together lets a setResult made during binding mark a new
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String resultTitle = null;
        com.mellavex.android.model.ResultModel result = this.result;
        java.lang.String resultAction = null;
        java.lang.String resultSubTitle = null;
        int resultIcnId = 0;
        SpannableStringBuilder resultFullDescr = null;
        // True for bit 0 (result set) or bit 1 (invalidateAll). For example, the flags are 2 after
        // construction, and 2 & 3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null result leaves the strings null and resultIcnId at 0, and those are the values
            // the views receive.
            if (result != null) {
                // read result.fullDescr
                resultFullDescr = result.getFullDescr();
                // read result.title
                resultTitle = result.getTitle();
                // read result.action
                resultAction = result.getAction();
                // read result.subTitle
                resultSubTitle = result.getSubTitle();
                // read result.icnId
                resultIcnId = result.getIcnId();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, resultAction);
            app.databinding.BindingAdapters.setTitle(this.toolbar, resultTitle);
            // fullDescr is a SpannableStringBuilder and is passed as a CharSequence, so its spans
            // reach the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, resultFullDescr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, resultSubTitle);
            // valueView gets both its text and its top drawable from the same model.
            app.databinding.BindingAdapters.setDrawableTop(this.valueView, resultIcnId);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the invalidate bit, which runs the same branch as bit 0.
            dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the model show only after
        // setResult or invalidateAll.
        return false;
    }

    private ResultDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order. Slot 0, the
        // coordinator layout, is the root.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.button.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.toolbar.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /* flag mapping
        flag 0 (0x1L): result
        flag 1 (0x2L): null
    flag mapping end*/
}
