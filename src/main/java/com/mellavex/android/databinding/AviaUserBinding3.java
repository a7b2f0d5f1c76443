/*
 * Exposes the views of a form built from edit texts, input layouts and labels, plus one bindable
 * AviaUserModel. There are eight AppEditText fields, eight TextInputLayout fields numbered first
 * to eighth, six label text views and a ConstraintLayout, all final and filled once by the
 * constructor. The model goes in through the abstract setAviaUser and comes back out through
 * getAviaUser, and both go through the protected mAviaUser field.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.model.flights.AviaUserModel;

public abstract class AviaUserBinding3 extends ViewDataBinding {

    @Bindable
    protected AviaUserModel mAviaUser;
    /**
     * The four btn fields share the AppEditText type with the four et fields, so they are edit
     * text controls, not buttons.
     */
    @NonNull
    public final com.mellavex.android.controls.AppEditText btnBirthday;
    @NonNull
    public final com.mellavex.android.controls.AppEditText btnCitizenship;
    @NonNull
    public final com.mellavex.android.controls.AppEditText btnDocumentDateExpiration;
    @NonNull
    public final com.mellavex.android.controls.AppEditText btnPassportType;
    @NonNull
    public final com.mellavex.android.controls.AppEditText etFirstName;
    @NonNull
    public final com.mellavex.android.controls.AppEditText etGender;
    @NonNull
    public final com.mellavex.android.controls.AppEditText etLastName;
    @NonNull
    public final com.mellavex.android.controls.AppEditText etNumber;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout formLayout;
    /**
     * The input layouts are told apart only by their ordinal names, and nothing in this class ties
     * a given layout to a given edit text.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout firstInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout secondInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout thirdInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout fourthInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout fifthInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout sixthInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout seventhInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout eighthInputLayout;
    /**
     * There are six label fields against eight input layouts, two fewer.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView firstLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView thirdLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fourthLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fifthLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sixthLabel;
    /**
     * Arguments must follow the field order exactly. The eight edit texts, the eight input layouts
     * and the six labels each share one type, so a caller that swaps two of a kind still compiles
     * but stores the wrong view in a field.
     */
    protected AviaUserBinding3(Object _bindingComponent, View _root, int _localFieldCount
                , com.mellavex.android.controls.AppEditText btnBirthday
                , com.mellavex.android.controls.AppEditText btnCitizenship
                , com.mellavex.android.controls.AppEditText btnDocumentDateExpiration
                , com.mellavex.android.controls.AppEditText btnPassportType
                , com.mellavex.android.controls.AppEditText etFirstName
                , com.mellavex.android.controls.AppEditText etGender
                , com.mellavex.android.controls.AppEditText etLastName
                , com.mellavex.android.controls.AppEditText etNumber
                , androidx.constraintlayout.widget.ConstraintLayout formLayout
                , com.google.android.material.textfield.TextInputLayout firstInputLayout
                , com.google.android.material.textfield.TextInputLayout secondInputLayout
                , com.google.android.material.textfield.TextInputLayout thirdInputLayout
                , com.google.android.material.textfield.TextInputLayout fourthInputLayout
                , com.google.android.material.textfield.TextInputLayout fifthInputLayout
                , com.google.android.material.textfield.TextInputLayout sixthInputLayout
                , com.google.android.material.textfield.TextInputLayout seventhInputLayout
                , com.google.android.material.textfield.TextInputLayout eighthInputLayout
                , androidx.appcompat.widget.AppCompatTextView firstLabel
                , androidx.appcompat.widget.AppCompatTextView secondLabel
                , androidx.appcompat.widget.AppCompatTextView thirdLabel
                , androidx.appcompat.widget.AppCompatTextView fourthLabel
                , androidx.appcompat.widget.AppCompatTextView fifthLabel
                , androidx.appcompat.widget.AppCompatTextView sixthLabel
                ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBirthday = btnBirthday;
        this.btnCitizenship = btnCitizenship;
        this.btnDocumentDateExpiration = btnDocumentDateExpiration;
        this.btnPassportType = btnPassportType;
        this.etFirstName = etFirstName;
        this.etGender = etGender;
        this.etLastName = etLastName;
        this.etNumber = etNumber;
        this.formLayout = formLayout;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.fourthInputLayout = fourthInputLayout;
        this.fifthInputLayout = fifthInputLayout;
        this.sixthInputLayout = sixthInputLayout;
        this.seventhInputLayout = seventhInputLayout;
        this.eighthInputLayout = eighthInputLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
    }
    public abstract void setAviaUser(@Nullable AviaUserModel aviaUser);

	/**
	 * Returns null until a model has been stored, or after null was set.
	 */
	@Nullable
	public AviaUserModel getAviaUser() {
		return mAviaUser;
	}
}
