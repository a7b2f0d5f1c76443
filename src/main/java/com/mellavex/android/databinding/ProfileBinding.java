/*
 * Binds a profile form to a ProfileModel in both directions. executeBindings copies the model's
 * strings, its passport's fields, the names of its country and citizenship, per-field error texts,
 * a shared visibility and the mode's header into the inputs, layouts and labels. Eleven
 * InverseBindingListener fields send text typed into the inputs back through the model's setters.
 * setProfile and invalidateAll raise bits in one dirty-flag word guarded by the instance lock.
 * Either bit refreshes every view, but only 0x2, which the constructor's invalidateAll sets,
 * attaches the text watchers.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.BindingAdapters;

/**
 * Every view except the root is a field of ProfileFormBinding. This class adds the root, the
 * listeners and the bind logic.
 */
public class ProfileBinding extends com.mellavex.android.databinding.ProfileFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have ids but no bound expression. They fill slots 35 to 38, which the
        // super constructor takes as the fields container, progress view, scroll view and space.
        sViewsWithIds.put(com.mellavex.android.R.id.scroll_view, 35);
        sViewsWithIds.put(com.mellavex.android.R.id.fields_container, 36);
        sViewsWithIds.put(com.mellavex.android.R.id.space, 37);
        sViewsWithIds.put(com.mellavex.android.R.id.progress_view, 38);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener firstNameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This listener is attached to btnBirthday in executeBindings and stores the field's
        // current text through profile.setBirthDateText. It reads mProfile at change time, so
        // after setProfile, edits go to the new model. With no profile the edit stays only in the
        // view.
        @Override
        public void onChange() {
            // Inverse of profile.birthDateText
            //         is profile.setBirthDateText(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btnBirthday);
            com.mellavex.android.model.user.ProfileModel profile = mProfile;
            // profile != null
            boolean profileBirthDateTextJavaLangObjectNull = false;
            profileBirthDateTextJavaLangObjectNull = (profile) != (null);
            if (profileBirthDateTextJavaLangObjectNull) {
                profile.setBirthDateText(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * This listener is attached to btnIssueDate and writes the passport's date text. The profile
     * and its passport must both be non-null; otherwise the typed text is not stored in the model.
     */
    private androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.passport.dateText
            //         is profile.passport.setDateText(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btnIssueDate);
            // profile != null
            boolean profileJavaLangObjectNull = false;
            com.mellavex.android.model.user.ProfileModel profile = mProfile;
            // profile.passport
            com.mellavex.android.model.utils.DocumentModel profilePassport = null;
            profileJavaLangObjectNull = (profile) != (null);
            // profile.passport != null
            boolean profilePassportJavaLangObjectNull = false;
            if (profileJavaLangObjectNull) {
                // The passport is fetched on every change rather than kept, so a passport swapped
                // inside the profile still receives later edits.
                profilePassport = profile.getPassport();
                profilePassportJavaLangObjectNull = (profilePassport) != (null);
                if (profilePassportJavaLangObjectNull) {
                    profilePassport.setDateText(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * This listener is attached to phoneInput and stores its text through profile.setAddress. That
     * is the same field executeBindings shows in phoneInput, so the round trip is consistent.
     */
    private androidx.databinding.InverseBindingListener phoneInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.address
            //         is profile.setAddress(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // profile != null
            boolean profileAddressJavaLangObjectNull = false;
            com.mellavex.android.model.user.ProfileModel profile = mProfile;
            profileAddressJavaLangObjectNull = (profile) != (null);
            if (profileAddressJavaLangObjectNull) {
                profile.setAddress(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * This listener is attached to passportInput and writes through profile.setBirthCity, which
     * matches the birthCity value shown there.
     */
    private androidx.databinding.InverseBindingListener passportInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.birthCity
            //         is profile.setBirthCity(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passportInput);
            com.mellavex.android.model.user.ProfileModel profile = mProfile;
            // profile != null
            boolean profileBirthCityJavaLangObjectNull = false;
            profileBirthCityJavaLangObjectNull = (profile) != (null);
            if (profileBirthCityJavaLangObjectNull) {
                profile.setBirthCity(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * This listener is attached to birthInput and writes through profile.setBirthCountry. A null
     * profile drops the edit.
     */
    private androidx.databinding.InverseBindingListener birthInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.birthCountry
            //         is profile.setBirthCountry(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(birthInput);
            // profile != null
            boolean profileJavaLangObjectNull = false;
            com.mellavex.android.model.user.ProfileModel profile = mProfile;
            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {
                profile.setBirthCountry(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * This listener is attached to etCity and writes through profile.setCity. etCountry and
     * etCitizenship have no listener, so their shown names flow one way only.
     */
    private androidx.databinding.InverseBindingListener countryInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.city
            //         is profile.setCity(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCity);
            // profile != null
            boolean profileCityJavaLangObjectNull = false;
            com.mellavex.android.model.user.ProfileModel profile = mProfile;
            profileCityJavaLangObjectNull = (profile) != (null);
            if (profileCityJavaLangObjectNull) {
                profile.setCity(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * This listener is attached to postalInput and writes through profile.setFirstName, the value
     * executeBindings puts in postalInput.
     */
    private androidx.databinding.InverseBindingListener postalInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.firstName
            //         is profile.setFirstName(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(postalInput);
            com.mellavex.android.model.user.ProfileModel profile = mProfile;
            // profile != null
            boolean profileFirstNameJavaLangObjectNull = false;
            profileFirstNameJavaLangObjectNull = (profile) != (null);
            if (profileFirstNameJavaLangObjectNull) {
                profile.setFirstName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * This listener is attached to cardInput and writes the passport's issuer. As with the other
     * passport fields, it needs both a profile and a passport.
     */
    private androidx.databinding.InverseBindingListener cardInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.passport.issuer
            //         is profile.passport.setIssuer(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardInput);
            com.mellavex.android.model.user.ProfileModel profile = mProfile;
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile.passport
            com.mellavex.android.model.utils.DocumentModel profilePassport = null;
            // profile.passport != null
            boolean profilePassportJavaLangObjectNull = false;
            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {

                profilePassport = profile.getPassport();

                profilePassportJavaLangObjectNull = (profilePassport) != (null);
                if (profilePassportJavaLangObjectNull) {
                    profilePassport.setIssuer(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * This listener is attached to cvvInput and writes through profile.setLastName.
     */
    private androidx.databinding.InverseBindingListener cvvInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.lastName
            //         is profile.setLastName(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cvvInput);
            // profile != null
            boolean profileJavaLangObjectNull = false;
            com.mellavex.android.model.user.ProfileModel profile = mProfile;
            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {
                profile.setLastName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * This listener is attached to etNumber and writes the passport number. getPassport is called
     * on each change, so a null passport only skips that one edit.
     */
    private androidx.databinding.InverseBindingListener expiryInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.passport.number
            //         is profile.passport.setNumber(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNumber);
            com.mellavex.android.model.user.ProfileModel profile = mProfile;
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile.passport
            com.mellavex.android.model.utils.DocumentModel profilePassport = null;
            // profile.passport != null
            boolean profilePassportJavaLangObjectNull = false;
            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {

                profilePassport = profile.getPassport();

                profilePassportJavaLangObjectNull = (profilePassport) != (null);
                if (profilePassportJavaLangObjectNull) {
                    profilePassport.setNumber(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * This listener is attached to noteInput and writes through profile.setMiddleName. It is the
     * last of the eleven listeners, and each one pairs with one setTextWatcher call at the end of
     * executeBindings.
     */
    private androidx.databinding.InverseBindingListener noteInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.middleName
            //         is profile.setMiddleName(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(noteInput);
            com.mellavex.android.model.user.ProfileModel profile = mProfile;
            // profile != null
            boolean profileMiddleNameJavaLangObjectNull = false;
            profileMiddleNameJavaLangObjectNull = (profile) != (null);
            if (profileMiddleNameJavaLangObjectNull) {
                profile.setMiddleName(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ProfileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 39 slots. Slot 0 is the root FrameLayout, slots 1 to 34 are the tagged
        // views and slots 35 to 38 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's parameter order, not slot order. A slot index
        // whose view has another type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.mellavex.android.controls.AppEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[34]
            , (com.mellavex.android.controls.AppEditText) bindings[25]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[33]
            , (com.mellavex.android.controls.AppEditText) bindings[32]
            , (com.mellavex.android.controls.AppEditText) bindings[18]
            , (com.mellavex.android.controls.AppEditText) bindings[16]
            , (com.mellavex.android.controls.AppEditText) bindings[3]
            , (com.mellavex.android.controls.AppEditText) bindings[30]
            , (com.mellavex.android.controls.AppEditText) bindings[28]
            , (com.mellavex.android.controls.AppEditText) bindings[8]
            , (com.mellavex.android.controls.AppEditText) bindings[23]
            , (com.mellavex.android.controls.AppEditText) bindings[6]
            , (com.mellavex.android.controls.AppEditText) bindings[21]
            , (com.mellavex.android.controls.AppEditText) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.briletec.ui.controls.ProgressView) bindings[38]
            , (android.widget.ScrollView) bindings[35]
            , (android.widget.Space) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // Each view's tag is cleared once the view has been placed in the array.
        this.btnBirthday.setTag(null);
        this.saveButton.setTag(null);
        this.btnIssueDate.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.phoneInput.setTag(null);
        this.passportInput.setTag(null);
        this.birthInput.setTag(null);
        this.etCitizenship.setTag(null);
        this.etCity.setTag(null);
        this.etCountry.setTag(null);
        this.postalInput.setTag(null);
        this.cardInput.setTag(null);
        this.cvvInput.setTag(null);
        this.etNumber.setTag(null);
        this.noteInput.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.fourthLayout.setTag(null);
        this.fifthLayout.setTag(null);
        this.sixthLayout.setTag(null);
        this.seventhLayout.setTag(null);
        this.eighthLayout.setTag(null);
        this.ninthLayout.setTag(null);
        this.tenthLayout.setTag(null);
        this.eleventhLayout.setTag(null);
        // The root is the only view this class keeps in a field of its own.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headerText.setTag(null);
        this.twelfthLayout.setTag(null);
        this.thirteenthLayout.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        setRootTag(root);
        // Flag 0x2 makes the first bind both fill every view and attach the eleven text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces a pending 0x1. Because 0x2 passes both the 0x3 and the
                // 0x2 test, the next bind still does everything either bit would have done.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings clears the flags, and again
            // after each setProfile.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled; other ids return false. A value that is not a
        // ProfileModel fails the cast.
        if (3 == variableId) {
            setProfile((com.mellavex.android.model.user.ProfileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.mellavex.android.model.user.ProfileModel Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Example: flags 0 become 0x1. Then 0x1 & 0x3 refreshes the views, while 0x1 & 0x2 is
            // 0, so the watchers are left as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field registrations exist, so edits made inside the model reach the views only after
        // setProfile or invalidateAll. The inverse listeners write to the model but trigger no
        // rebind themselves.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets a setProfile during the bind
            // raise a new bit for a further rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileFirstNameError = null;
        // mProfile is read once, so the whole bind uses one model even if setProfile runs
        // meanwhile.
        com.mellavex.android.model.user.ProfileModel profile = mProfile;
        java.lang.String profilePassportDateText = null;
        boolean profileChecked = false;
        java.lang.String profilePassportDateError = null;
        com.mellavex.android.model.utils.CountryModel profileCitizenship = null;
        java.lang.String profileFirstName = null;
        java.lang.String profileCity = null;
        java.lang.String profileBirthDateError = null;
        java.lang.String profileMiddleNameError = null;
        java.lang.String profileBirthCountryError = null;
        java.lang.String profileBirthCity = null;
        java.lang.String profileCountryError = null;
        com.mellavex.android.model.utils.CountryModel profileCountry = null;
        java.lang.String profileCityError = null;
        com.mellavex.android.model.utils.DocumentModel profilePassport = null;
        java.lang.String profilePassportNumber = null;
        java.lang.String profilePassportNumberError = null;
        java.lang.String profileBirthCityError = null;
        java.lang.String profileAddressError = null;
        java.lang.String profileLastNameError = null;
        java.lang.String profileMiddleName = null;
        java.lang.String profileLastName = null;
        java.lang.String profileAddress = null;
        com.mellavex.android.screens.StepMode profileMode = null;
        int profileItemsVisibility = 0;
        java.lang.String profileCitizenshipError = null;
        java.lang.String profileBirthDateText = null;
        java.lang.String profileBirthCountry = null;
        java.lang.String profileHeader = null;
        int profileHeaderVisibility = 0;
        java.lang.String profilePassportIssuerError = null;
        java.lang.String profilePassportIssuer = null;
        int profileActionNameId = 0;
        java.lang.String profileCitizenshipName = null;
        java.lang.String profileCountryName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null profile every string stays null, checked stays false and
                // itemsVisibility stays 0, which is View.VISIBLE, so all the listed views are
                // shown, empty and error-free.
                if (profile != null) {
                    // read profile.firstName
                    profileFirstName = profile.getFirstName();
                    // read profile.addressError
                    profileAddressError = profile.getAddressError();
                    // read profile.lastName
                    profileLastName = profile.getLastName();
                    // read profile.city
                    profileCity = profile.getCity();
                    // read profile.birthDateError
                    profileBirthDateError = profile.getBirthDateError();
                    // read profile.middleNameError
                    profileMiddleNameError = profile.getMiddleNameError();
                    // read profile.checked
                    profileChecked = profile.getChecked();
                    // read profile.birthCountryError
                    profileBirthCountryError = profile.getBirthCountryError();
                    // read profile.cityError
                    profileCityError = profile.getCityError();
                    // read profile.firstNameError
                    profileFirstNameError = profile.getFirstNameError();
                    // read profile.country
                    profileCountry = profile.getCountry();
                    // read profile.passport
                    profilePassport = profile.getPassport();
                    // read profile.birthCountry
                    profileBirthCountry = profile.getBirthCountry();
                    // read profile.middleName
                    profileMiddleName = profile.getMiddleName();
                    // read profile.birthDateText
                    profileBirthDateText = profile.getBirthDateText();
                    // read profile.citizenship
                    profileCitizenship = profile.getCitizenship();
                    // read profile.lastNameError
                    profileLastNameError = profile.getLastNameError();
                    // read profile.citizenshipError
                    profileCitizenshipError = profile.getCitizenshipError();
                    // read profile.address
                    profileAddress = profile.getAddress();
                    // read profile.birthCity
                    profileBirthCity = profile.getBirthCity();
                    // read profile.itemsVisibility
                    profileItemsVisibility = profile.getItemsVisibility();
                    // read profile.birthCityError
                    profileBirthCityError = profile.getBirthCityError();
                    // read profile.mode
                    profileMode = profile.getMode();
                    // read profile.countryError
                    profileCountryError = profile.getCountryError();
                }


                // A missing country leaves etCountry with null text.
                if (profileCountry != null) {
                    // read profile.country.name
                    profileCountryName = profileCountry.getName();
                }
                // With no passport, all six passport values stay null. That clears btnIssueDate,
                // cardInput and etNumber and the errors of seventhLayout, eighthLayout and
                // tenthLayout.
                if (profilePassport != null) {
                    // read profile.passport.issuerError
                    profilePassportIssuerError = profilePassport.getIssuerError();
                    // read profile.passport.numberError
                    profilePassportNumberError = profilePassport.getNumberError();
                    // read profile.passport.issuer
                    profilePassportIssuer = profilePassport.getIssuer();
                    // read profile.passport.dateError
                    profilePassportDateError = profilePassport.getDateError();
                    // read profile.passport.number
                    profilePassportNumber = profilePassport.getNumber();
                    // read profile.passport.dateText
                    profilePassportDateText = profilePassport.getDateText();
                }
                if (profileCitizenship != null) {
                    // read profile.citizenship.name
                    profileCitizenshipName = profileCitizenship.getName();
                }
            // This sits outside the profile check but inside the 0x3 block. A null mode, including
            // the case of no profile, leaves header null and headerVisibility 0.
            if (profileMode != null) {
                // read profile.mode.headerVisibility
                profileHeaderVisibility = profileMode.getHeaderVisibility();
                // read profile.mode.header
                profileHeader = profileMode.getHeader();
                // read profile.mode.actionNameId
                profileActionNameId = profileMode.getActionNameId();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBirthday, profileBirthDateText);
            // The save button's enabled state and the checkbox both come from the single checked
            // value read above.
            this.saveButton.setEnabled(profileChecked);
            // This uses the resource-id overload of setText, taking the id from the mode read
            // above.
            this.saveButton.setText(profileActionNameId);
            this.saveButton.setVisibility(profileItemsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnIssueDate, profilePassportDateText);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, profileChecked);
            this.agreeCheckBox.setVisibility(profileItemsVisibility);
            // On later binds the watchers are already attached. Any text that these setText calls
            // actually change then also reaches the matching listener and is written to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, profileAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passportInput, profileBirthCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthInput, profileBirthCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCitizenship, profileCitizenshipName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCity, profileCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCountry, profileCountryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postalInput, profileFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardInput, profilePassportIssuer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cvvInput, profileLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNumber, profilePassportNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteInput, profileMiddleName);
            // One value, itemsVisibility, shows or hides most of the layouts, the labels, the
            // checkbox and the save button together.
            this.firstLayout.setVisibility(profileItemsVisibility);
            BindingAdapters.setError(this.firstLayout, profileAddressError);
            this.secondLayout.setVisibility(profileItemsVisibility);
            BindingAdapters.setError(this.secondLayout, profileBirthDateError);
            // thirdLayout gets only an error. Its visibility is not bound, so itemsVisibility does
            // not affect it.
            BindingAdapters.setError(this.thirdLayout, profileCitizenshipError);
            this.fourthLayout.setVisibility(profileItemsVisibility);
            BindingAdapters.setError(this.fourthLayout, profileCityError);
            this.fifthLayout.setVisibility(profileItemsVisibility);
            BindingAdapters.setError(this.fifthLayout, profileCountryError);
            this.sixthLayout.setVisibility(profileItemsVisibility);
            BindingAdapters.setError(this.sixthLayout, profileFirstNameError);
            this.seventhLayout.setVisibility(profileItemsVisibility);
            BindingAdapters.setError(this.seventhLayout, profilePassportDateError);
            this.eighthLayout.setVisibility(profileItemsVisibility);
            BindingAdapters.setError(this.eighthLayout, profilePassportIssuerError);
            this.ninthLayout.setVisibility(profileItemsVisibility);
            BindingAdapters.setError(this.ninthLayout, profileLastNameError);
            this.tenthLayout.setVisibility(profileItemsVisibility);
            BindingAdapters.setError(this.tenthLayout, profilePassportNumberError);
            this.eleventhLayout.setVisibility(profileItemsVisibility);
            BindingAdapters.setError(this.eleventhLayout, profileMiddleNameError);
            this.headerText.setVisibility(profileItemsVisibility);
            this.twelfthLayout.setVisibility(profileItemsVisibility);
            BindingAdapters.setError(this.twelfthLayout, profileBirthCityError);
            this.thirteenthLayout.setVisibility(profileItemsVisibility);
            BindingAdapters.setError(this.thirteenthLayout, profileBirthCountryError);
            this.labelOne.setVisibility(profileItemsVisibility);
            this.labelTwo.setVisibility(profileItemsVisibility);
            // labelThree follows the mode's header and headerVisibility instead of
            // itemsVisibility, so it can differ from the other labels.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelThree, profileHeader);
            this.labelThree.setVisibility(profileHeaderVisibility);
            this.labelFour.setVisibility(profileItemsVisibility);
            this.labelFive.setVisibility(profileItemsVisibility);
        }
        // Only flag 0x2 reaches this block; setProfile's 0x1 does not. The watchers are attached
        // per invalidateAll, and they need no re-attachment when the profile changes because the
        // listeners read mProfile themselves. The block runs after the view writes, so the first
        // bind's setText calls do not reach the listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener names do not match the views they are attached to. For example,
            // firstNameInputandroidTextAttrChanged goes on btnBirthday, so pair listeners by these
            // calls, not by their names.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnBirthday, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnIssueDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passportInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passportInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.birthInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, birthInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postalInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, postalInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cvvInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cvvInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, expiryInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noteInputandroidTextAttrChanged);
        }
    }
    // dirty flag: 0x1 the model changed, 0x2 full rebind including text watchers
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
