package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.R;
import com.mellavex.android.model.flights.AviaUserModel;

public class PassengerInfoBinding extends AviaUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_text, 5);
        sViewsWithIds.put(R.id.email_text, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PassengerInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PassengerInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        this.nameText.setTag(null);
        this.surnameText.setTag(null);
        this.passportText.setTag(null);
        this.birthDateText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            setAviaUser((AviaUserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAviaUser(@Nullable AviaUserModel AviaUser) {
        this.mAviaUser = AviaUser;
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
        java.lang.String aviaUserFirstName = null;
        java.lang.String aviaUserLastName = null;
        java.lang.String aviaUserDocumentNumber = null;
        java.lang.String aviaUserBirthDateText = null;
        com.mellavex.android.model.flights.AviaUserModel aviaUser = mAviaUser;

        if ((dirtyFlags & 0x3L) != 0) {
                if (aviaUser != null) {
                    // read aviaUser.firstName
                    aviaUserFirstName = aviaUser.getFirstName();
                    // read aviaUser.lastName
                    aviaUserLastName = aviaUser.getLastName();
                    // read aviaUser.documentNumber
                    aviaUserDocumentNumber = aviaUser.getDocumentNumber();
                    // read aviaUser.birthDateText
                    aviaUserBirthDateText = aviaUser.getBirthDateText();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, aviaUserFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surnameText, aviaUserLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passportText, aviaUserDocumentNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthDateText, aviaUserBirthDateText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): aviaUser
        flag 1 (0x2L): null
    flag mapping end*/
}
