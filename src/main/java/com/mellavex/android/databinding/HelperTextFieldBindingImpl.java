package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BindingAdapters;

import com.google.android.material.textfield.TextInputLayout;
import com.mellavex.android.controls.AppEditText;
import com.mellavex.android.model.helper.HelperTextFieldModel;

public class HelperTextFieldBindingImpl extends HelperTextFieldBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private InverseBindingListener textWatcher;
    // bit 0x1: model changed, bit 0x2: whole binding invalidated
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout rootFrame;

    public HelperTextFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.setHelperTextFieldModel((HelperTextFieldModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setHelperTextFieldModel(@Nullable HelperTextFieldModel HelperTextFieldModel) {
        this.helperTextFieldModel = HelperTextFieldModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String helperTextFieldModelError = null;
        int helperTextFieldModelMaxLength = 0;
        String helperTextFieldModelHint = null;
        String helperTextFieldModelText = null;
        int helperTextFieldModelInputType = 0;
        HelperTextFieldModel helperTextFieldModel = this.helperTextFieldModel;
        if ((dirtyFlags & 3L) != 0L && helperTextFieldModel != null) {
            helperTextFieldModelError = helperTextFieldModel.getError();
            helperTextFieldModelMaxLength = helperTextFieldModel.getMaxLength();
            helperTextFieldModelHint = helperTextFieldModel.getHint();
            helperTextFieldModelText = helperTextFieldModel.getText();
            helperTextFieldModelInputType = helperTextFieldModel.getInputType();
        }

        if ((dirtyFlags & 3L) != 0L) {
            if (getBuildSdkInt() >= 3) {
                this.etText.setInputType(helperTextFieldModelInputType);
            }

            TextViewBindingAdapter.setMaxLength(this.etText, helperTextFieldModelMaxLength);
            TextViewBindingAdapter.setText(this.etText, helperTextFieldModelText);
            this.ilText.setHint(helperTextFieldModelHint);
            BindingAdapters.setError(this.ilText, helperTextFieldModelError);
        }

        if ((dirtyFlags & 2L) != 0L) {
            // two-way binding: push edited text back into the model
            TextViewBindingAdapter.setTextWatcher(this.etText, null, null, null, this.textWatcher);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private HelperTextFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppEditText)bindings[2], (TextInputLayout)bindings[1]);
        this.textWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String editTextString = TextViewBindingAdapter.getTextString(etText);
                HelperTextFieldModel helperTextFieldModel = HelperTextFieldBindingImpl.this.helperTextFieldModel;
                boolean helperTextFieldModelJavaLangObjectNull = helperTextFieldModel != null;
                if (helperTextFieldModelJavaLangObjectNull) {
                    helperTextFieldModel.setText(editTextString);
                }
            }
        };
        this.mDirtyFlags = -1L;
        this.etText.setTag((Object)null);
        this.ilText.setTag((Object)null);
        this.rootFrame = (FrameLayout)bindings[0];
        this.rootFrame.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
