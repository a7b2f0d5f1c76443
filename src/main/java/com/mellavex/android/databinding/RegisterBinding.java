package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briletec.ui.controls.ImageViewEx;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.mellavex.android.R;
import com.mellavex.android.controls.AppEditText;
import com.mellavex.android.model.RegisterModel;

public class RegisterBinding extends RegisterFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.v_progress, 4);
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.separator, 6);
        sViewsWithIds.put(R.id.btn_login, 7);
        sViewsWithIds.put(R.id.et_phone, 8);
        sViewsWithIds.put(R.id.iv_logo, 9);
        sViewsWithIds.put(R.id.language_view, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tv_descr, 12);
        sViewsWithIds.put(R.id.tv_your_phone_number, 13);
        sViewsWithIds.put(R.id.tv_support, 14);
        sViewsWithIds.put(R.id.tv_phone, 15);
        sViewsWithIds.put(R.id.footer_divider, 16);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[3]
            , (View) bindings[4]
            , (Barrier) bindings[5]
            , (View) bindings[6]
            , (AppCompatButton) bindings[7]
            , (CoordinatorLayout) bindings[0]
            , (AppEditText) bindings[8]
            , (TextInputLayout) bindings[1]
            , (ImageViewEx) bindings[9]
            , (AppCompatImageView) bindings[10]
            , (Toolbar) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[16]
            );
        this.coordinator.setTag(null);
        this.ilPhone.setTag(null);
        this.tvCode.setTag(null);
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
            setRegisterModel((RegisterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegisterModel(@Nullable RegisterModel RegisterModel) {
        this.registerModel = RegisterModel;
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
        java.lang.String registerModelError = null;
        com.mellavex.android.model.utils.CountryModel registerModelCountry = null;
        java.lang.String registerModelCountryPhoneCode = null;
        com.mellavex.android.model.RegisterModel registerModel = this.registerModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (registerModel != null) {
                    // read registerModel.error
                    registerModelError = registerModel.getError();
                    // read registerModel.country
                    registerModelCountry = registerModel.getCountry();
                }
                if (registerModelCountry != null) {
                    // read registerModel.country.phoneCode
                    registerModelCountryPhoneCode = registerModelCountry.getPhoneCode();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            app.databinding.BindingAdapters.setError(this.ilPhone, registerModelError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, registerModelCountryPhoneCode);
        }
    }
    /* flag mapping
        flag 0 (0x1L): registerModel
        flag 1 (0x2L): null
    flag mapping end*/
}
