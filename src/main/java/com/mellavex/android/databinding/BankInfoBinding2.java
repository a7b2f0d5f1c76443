/*
 * Binds a bank model to a screen with a coordinator, app bar, toolbar and an included office item
 * layout. setBankInfo marks a dirty bit and requests a rebind. executeBindings then copies phone
 * availability and two formatted strings into a clickable group and two text views, and always
 * hands control on to the included header binding. The header is the one observed local field. Its
 * changes set their own dirty bit, its pending state counts toward this binding's, and
 * invalidation and the lifecycle owner are forwarded to it.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.mellavex.android.R;

public class BankInfoBinding2 extends BankInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        // There are twelve slots in all. The view in slot 1 includes item_office, and that
        // layout's binding goes into slot 5.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(
                1,
                new String[]{"item_office"},
                new int[]{5},
                new int[]{R.layout.item_office});
        viewIds = new SparseIntArray();
        // Views without binding tags are found by id and placed in slots 6 to 11.
        viewIds.put(R.id.coordinator, 6);
        viewIds.put(R.id.appbar, 7);
        viewIds.put(R.id.toolbar, 8);
        viewIds.put(R.id.divider, 9);
        viewIds.put(R.id.tv_work_time_title, 10);
        viewIds.put(R.id.tv_phone_title, 11);
    }

    /**
     * Bit 1 marks a header change, bit 2 a new bank model and bit 4 a full refresh. The starting
     * value of all ones keeps the binding pending until the first pass.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout frameRoot;
    @NonNull
    private final ConstraintLayout constraintRoot;

    public BankInfoBinding2(
            @Nullable DataBindingComponent parentBindingComponent,
            @NonNull View root) {
        this(parentBindingComponent,
                root,
                mapBindings(parentBindingComponent, root, 12, includedLayouts, viewIds));
    }

    /**
     * Reached through onFieldChange when the header reports a change. Only a whole-object change
     * sets bit 1 and returns true to ask for a rebind. Any single property id is ignored and
     * returns false.
     */
    private boolean onOfficeItemChanged(BankItemBinding bankItemBinding, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setBankInfo((com.mellavex.android.model.info.BankModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBankInfo(@Nullable com.mellavex.android.model.info.BankModel bankInfo) {
        this.bankInfo = bankInfo;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final com.mellavex.android.model.info.BankModel bankInfo = this.bankInfo;

        boolean hasPhone = false;
        String phoneFormatted = null;
        String workingHoursFormatted = null;

        // Mask 6 takes bits 2 and 4 only. setBankInfo leaves 2 (2 & 6 = 2) and updates the views.
        // A header change alone leaves 1 (1 & 6 = 0) and skips them.
        long dirtyFlagsForIf = dirtyFlags & 6L;
        if (dirtyFlagsForIf != 0) {

            // With a null model, the group becomes non-clickable and both texts are cleared.
            if (bankInfo != null) {
                hasPhone = bankInfo.getHasPhone();
                phoneFormatted = bankInfo.getPhoneFormatted();
                workingHoursFormatted = bankInfo.getWorkingHoursFormatted();
            }
        }

        if (dirtyFlagsForIf != 0) {
            this.group.setClickable(hasPhone);
            TextViewBindingAdapter.setText(this.titleText, phoneFormatted);
            TextViewBindingAdapter.setText(this.amountText, workingHoursFormatted);
        }
        // Runs on every pass whatever the flags, so the header gets the chance to apply its own
        // pending changes after this layout's.
        executeBindingsOn(header);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the header alone is enough to keep this binding pending.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // Invalidating the header too means its views are refreshed along with this layout's.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onOfficeItemChanged((BankItemBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner as its parent, so both follow the same
        // lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    private BankInfoBinding2(
            DataBindingComponent parentBindingComponent,
            View root, Object[] bindings) {
        // The 1 registers one observed local field: the header from slot 5, which onFieldChange
        // handles as field 0.
        super(parentBindingComponent,
                root,
                1,
                (com.google.android.material.appbar.AppBarLayout)bindings[7],
                (androidx.constraintlayout.widget.Group)bindings[3],
                (androidx.coordinatorlayout.widget.CoordinatorLayout)bindings[6],
                (android.view.View)bindings[9],
                (com.mellavex.android.databinding.BankItemBinding) bindings[5],
                (androidx.appcompat.widget.Toolbar)bindings[8],
                (androidx.appcompat.widget.AppCompatTextView)bindings[4],
                (androidx.appcompat.widget.AppCompatTextView)bindings[11],
                (androidx.appcompat.widget.AppCompatTextView)bindings[2],
                (androidx.appcompat.widget.AppCompatTextView)bindings[10]
        );
        this.group.setTag(null);
        // Links the header to this binding as its container, so a rebind the header requests is
        // routed through this parent.
        setContainedBinding(this.header);

        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
