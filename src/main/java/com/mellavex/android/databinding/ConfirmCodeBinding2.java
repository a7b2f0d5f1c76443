package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.mellavex.android.R;
import com.mellavex.android.controls.AppEditText;
import com.mellavex.android.model.ConfirmCodeModel;

public class ConfirmCodeBinding2 extends ConfirmCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.confirm_button, 6);
        sViewsWithIds.put(R.id.code_input, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.title_text, 9);
        sViewsWithIds.put(R.id.hint_text, 10);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ConfirmCodeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ConfirmCodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[5]
            , (AppCompatButton) bindings[6]
            , (AppCompatButton) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (AppEditText) bindings[7]
            , (TextInputLayout) bindings[2]
            , (Toolbar) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[10]
            );
        this.resendButton.setTag(null);
        this.coordinator.setTag(null);
        this.codeLayout.setTag(null);
        this.messageText.setTag(null);
        this.timerText.setTag(null);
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
            setConfirmCode((ConfirmCodeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirmCode(@Nullable ConfirmCodeModel ConfirmCode) {
        this.mConfirmCode = ConfirmCode;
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
        boolean confirmCodeSendEnabled = false;
        java.lang.String confirmCodeError = null;
        java.lang.String confirmCodePhone = null;
        java.lang.String confirmCodeResendText = null;
        com.mellavex.android.model.ConfirmCodeModel confirmCode = mConfirmCode;

        if ((dirtyFlags & 0x3L) != 0) {
                if (confirmCode != null) {
                    // read confirmCode.sendEnabled
                    confirmCodeSendEnabled = confirmCode.getSendEnabled();
                    // read confirmCode.error
                    confirmCodeError = confirmCode.getError();
                    // read confirmCode.phone
                    confirmCodePhone = confirmCode.getPhone();
                    // read confirmCode.resendText
                    confirmCodeResendText = confirmCode.getResendText();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.resendButton.setEnabled(confirmCodeSendEnabled);
            app.databinding.BindingAdapters.setError(this.codeLayout, confirmCodeError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, confirmCodePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerText, confirmCodeResendText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): confirmCode
        flag 1 (0x2L): null
    flag mapping end*/
}
