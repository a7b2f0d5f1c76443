/*
 * Binds a passenger form to an AviaUserModel. It fills date, citizenship, document, name and
 * gender fields, errors, a hint and visibility from the model, and writes edits of five text
 * fields back into it. setAviaUser or setVariable raises bit 0 and invalidateAll sets bit 1, and
 * each requests a rebind. executeBindings later takes and clears those bits under the object lock,
 * reads every getter in one pass and pushes the values to the views. Text watchers for the two-way
 * listeners are attached only on the full-rebind pass. Fields inside the model are not observed,
 * so the form refreshes only when the model is set again or everything is invalidated.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.mellavex.android.R;
import com.mellavex.android.adapters.BindingAdapters;
import com.mellavex.android.controls.AppEditText;
import com.mellavex.android.model.flights.AviaDocumentType;
import com.mellavex.android.model.flights.AviaUserModel;
import com.mellavex.android.model.utils.CountryModel;
import com.mellavex.android.model.utils.Gender;

/**
 * Supplies the logic for the view fields and the mAviaUser reference inherited from
 * AviaUserBinding3.
 */
public class AviaUserFormBinding extends AviaUserBinding3 {

    /**
     * No layouts are included, so mapBindings fills slots only from this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts views that take part in no expression into slots 20, 21 and 22, where mapping finds
     * them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_gender, 20);
        sViewsWithIds.put(R.id.il_gender, 21);
        sViewsWithIds.put(R.id.tv_citizenship, 22);
    }
    // Two-way bindings: edited text is written back into the user model
    private InverseBindingListener firstEditandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the birthday field's current text and stores it with setBirthDateText; with no
        // model set, the edit is dropped.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(btnBirthday);
            // Reads the shared field once, so the null check and the setter act on the same model
            // even if setAviaUser replaces it meanwhile.
            AviaUserModel aviaUser = mAviaUser;
            if (aviaUser != null) {
                aviaUser.setBirthDateText(callbackArg_0);
            }
        }
    };
    private InverseBindingListener thirdEditandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the expiration field, stored through setDocumentDateExpirationText.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(btnDocumentDateExpiration);
            AviaUserModel aviaUser = mAviaUser;
            if (aviaUser != null) {
                aviaUser.setDocumentDateExpirationText(callbackArg_0);
            }
        }
    };
    private InverseBindingListener fifthEditandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for etFirstName, stored through setFirstName.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etFirstName);
            AviaUserModel aviaUser = mAviaUser;
            if (aviaUser != null) {
                aviaUser.setFirstName(callbackArg_0);
            }
        }
    };
    private InverseBindingListener seventhEditandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for etLastName, stored through setLastName.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etLastName);
            AviaUserModel aviaUser = mAviaUser;
            if (aviaUser != null) {
                aviaUser.setLastName(callbackArg_0);
            }
        }
    };
    private InverseBindingListener eighthEditandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for etNumber, stored through setDocumentNumber.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNumber);
            AviaUserModel aviaUser = mAviaUser;
            if (aviaUser != null) {
                aviaUser.setDocumentNumber(callbackArg_0);
            }
        }
    };

    // bit 0: user model changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public AviaUserFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into 23 slots, indices 0 to 22, which the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private AviaUserFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the parent constructor expects, in its parameter order, so
        // slot numbers must match the ones mapBindings used. Slot 0 is the form's
        // ConstraintLayout. The leading 0 is the count of observed fields, which fits
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
                , (AppEditText) bindings[12]
                , (AppEditText) bindings[4]
                , (AppEditText) bindings[19]
                , (AppEditText) bindings[15]
                , (AppEditText) bindings[9]
                , (AppEditText) bindings[2]
                , (AppEditText) bindings[7]
                , (AppEditText) bindings[17]
                , (ConstraintLayout) bindings[0]
                , (TextInputLayout) bindings[11]
                , (TextInputLayout) bindings[3]
                , (TextInputLayout) bindings[18]
                , (TextInputLayout) bindings[8]
                , (TextInputLayout) bindings[21]
                , (TextInputLayout) bindings[6]
                , (TextInputLayout) bindings[16]
                , (TextInputLayout) bindings[14]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[13]
                );
        // Clears the tags that let mapping locate these views.
        this.btnBirthday.setTag(null);
        this.btnCitizenship.setTag(null);
        this.btnDocumentDateExpiration.setTag(null);
        this.btnPassportType.setTag(null);
        this.etFirstName.setTag(null);
        this.etGender.setTag(null);
        this.etLastName.setTag(null);
        this.etNumber.setTag(null);
        this.formLayout.setTag(null);
        this.firstInputLayout.setTag(null);
        this.secondInputLayout.setTag(null);
        this.thirdInputLayout.setTag(null);
        this.fourthInputLayout.setTag(null);
        this.sixthInputLayout.setTag(null);
        this.seventhInputLayout.setTag(null);
        this.eighthInputLayout.setTag(null);
        this.firstLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.fifthLabel.setTag(null);
        this.sixthLabel.setTag(null);
        // Stores this binding on the root view, then invalidateAll replaces the initial -1 flags
        // with the full-rebind bit and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 rather than OR-ing it in. That is enough because 0x2 & 0x3 = 2
     * and 0x2 & 0x2 = 2, so a full rebind both re-reads the model and re-attaches the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any set or invalidate call until executeBindings has taken the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 3 is accepted and reaches setAviaUser through an unchecked cast, so a wrong object
     * type throws ClassCastException; other ids return false.
     */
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

    /**
     * Stores the reference before raising bit 0, so the pass that sees the bit also sees the new
     * model. A null model gives the views null text and false flags. requestRebind schedules
     * executeBindings instead of running it now.
     */
    @Override
    public void setAviaUser(@Nullable AviaUserModel AviaUser) {
        this.mAviaUser = AviaUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and zeroes the flags inside the lock. A setAviaUser landing after the snapshot
     * then sets a fresh bit and gets its own pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AviaUserModel aviaUser = mAviaUser;
        // With no model these defaults stand: every text and error stays null and every flag
        // false.
        CountryModel citizenship = null;
        Gender gender = null;
        AviaDocumentType documentType = null;
        String citizenshipName = null;
        String genderTitle = null;
        String documentTypeName = null;
        String lastNameError = null;
        String citizenshipError = null;
        String firstName = null;
        String lastName = null;
        boolean documentsMenuEnable = false;
        String birthDateError = null;
        String documentNumber = null;
        boolean expiredDateVisible = false;
        String documentNumberError = null;
        String documentDateExpirationError = null;
        String documentDateExpirationText = null;
        String name = null;
        String documentNumberSeriesText = null;
        String firstNameError = null;
        String birthDateText = null;
        boolean userDataVisible = false;
        // After setAviaUser alone the flags are 0x1. Then 0x1 & 0x3 = 1 passes here, while 0x1 &
        // 0x2 = 0 skips the watcher block.
        if ((dirtyFlags & 0x3L) != 0) {
                if (aviaUser != null) {
                    citizenship = aviaUser.getCitizenship();
                    lastNameError = aviaUser.getLastNameError();
                    citizenshipError = aviaUser.getCitizenshipError();
                    firstName = aviaUser.getFirstName();
                    lastName = aviaUser.getLastName();
                    documentsMenuEnable = aviaUser.isDocumentsMenuEnable();
                    birthDateError = aviaUser.getBirthDateError();
                    documentNumber = aviaUser.getDocumentNumber();
                    expiredDateVisible = aviaUser.isExpiredDateVisible();
                    documentNumberError = aviaUser.getDocumentNumberError();
                    documentDateExpirationError = aviaUser.getDocumentDateExpirationError();
                    documentDateExpirationText = aviaUser.getDocumentDateExpirationText();
                    name = aviaUser.getName();
                    documentNumberSeriesText = aviaUser.getDocumentNumberSeriesText();
                    gender = aviaUser.getGender();
                    firstNameError = aviaUser.getFirstNameError();
                    birthDateText = aviaUser.getBirthDateText();
                    documentType = aviaUser.getDocumentType();
                    userDataVisible = aviaUser.isUserDataVisible();
                }

                // Each nested object may be null even when the model isn't, so a missing one
                // leaves its text null.
                if (citizenship != null) {
                    citizenshipName = citizenship.getName();
                }
                if (gender != null) {
                    genderTitle = gender.getTitle();
                }
                if (documentType != null) {
                    documentTypeName = documentType.getNameText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.btnBirthday, birthDateText);
            TextViewBindingAdapter.setText(this.btnCitizenship, citizenshipName);
            TextViewBindingAdapter.setText(this.btnDocumentDateExpiration, documentDateExpirationText);
            TextViewBindingAdapter.setText(this.btnPassportType, documentTypeName);
            TextViewBindingAdapter.setText(this.etFirstName, firstName);
            TextViewBindingAdapter.setText(this.etGender, genderTitle);
            TextViewBindingAdapter.setText(this.etLastName, lastName);
            TextViewBindingAdapter.setText(this.etNumber, documentNumber);
            app.databinding.BindingAdapters.setError(this.firstInputLayout, birthDateError);
            BindingAdapters.setExists(this.firstInputLayout, userDataVisible);
            app.databinding.BindingAdapters.setError(this.secondInputLayout, citizenshipError);
            app.databinding.BindingAdapters.setError(this.thirdInputLayout, documentDateExpirationError);
            BindingAdapters.setExists(this.thirdInputLayout, expiredDateVisible);
            app.databinding.BindingAdapters.setError(this.fourthInputLayout, firstNameError);
            BindingAdapters.setExists(this.fourthInputLayout, userDataVisible);
            app.databinding.BindingAdapters.setError(this.sixthInputLayout, lastNameError);
            BindingAdapters.setExists(this.sixthInputLayout, userDataVisible);
            // The hint comes from the model's series text and is reset on every pass that reads
            // the model.
            this.seventhInputLayout.setHint(documentNumberSeriesText);
            app.databinding.BindingAdapters.setError(this.seventhInputLayout, documentNumberError);
            BindingAdapters.setExists(this.seventhInputLayout, userDataVisible);
            // eighthInputLayout is enabled only when isDocumentsMenuEnable is true; with no model
            // it is disabled.
            this.eighthInputLayout.setEnabled(documentsMenuEnable);
            app.databinding.BindingAdapters.setError(this.eighthInputLayout, citizenshipError);
            BindingAdapters.setExists(this.eighthInputLayout, userDataVisible);
            BindingAdapters.setExists(this.firstLabel, userDataVisible);
            TextViewBindingAdapter.setText(this.fourthLabel, name);
            BindingAdapters.setExists(this.fifthLabel, userDataVisible);
            BindingAdapters.setExists(this.sixthLabel, userDataVisible);
        }
        // Runs only on the full-rebind pass, after the setText calls above. On the first pass the
        // model's values are therefore in the fields before any listener can echo them back. A
        // model change alone reuses the watchers already attached.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.btnBirthday, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.btnDocumentDateExpiration, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, thirdEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etFirstName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, fifthEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLastName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, seventhEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, eighthEditandroidTextAttrChanged);
        }
    }
}
