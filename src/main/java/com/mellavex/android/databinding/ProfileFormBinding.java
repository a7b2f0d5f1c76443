package com.mellavex.android.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.briletec.ui.controls.ProgressView;
import com.mellavex.android.controls.AppEditText;
import com.mellavex.android.model.user.ProfileModel;

public abstract class ProfileFormBinding extends ViewDataBinding {
  @NonNull
  public final AppEditText btnBirthday;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final AppEditText btnIssueDate;

  @NonNull
  public final AppCompatCheckBox agreeCheckBox;

  @NonNull
  public final AppEditText phoneInput;

  @NonNull
  public final AppEditText passportInput;

  @NonNull
  public final AppEditText birthInput;

  @NonNull
  public final AppEditText etCitizenship;

  @NonNull
  public final AppEditText etCity;

  @NonNull
  public final AppEditText etCountry;

  @NonNull
  public final AppEditText postalInput;

  @NonNull
  public final AppEditText cardInput;

  @NonNull
  public final AppEditText cvvInput;

  @NonNull
  public final AppEditText etNumber;

  @NonNull
  public final AppEditText noteInput;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputLayout firstLayout;

  @NonNull
  public final TextInputLayout secondLayout;

  @NonNull
  public final TextInputLayout thirdLayout;

  @NonNull
  public final TextInputLayout fourthLayout;

  @NonNull
  public final TextInputLayout fifthLayout;

  @NonNull
  public final TextInputLayout sixthLayout;

  @NonNull
  public final TextInputLayout seventhLayout;

  @NonNull
  public final TextInputLayout eighthLayout;

  @NonNull
  public final TextInputLayout ninthLayout;

  @NonNull
  public final TextInputLayout tenthLayout;

  @NonNull
  public final TextInputLayout eleventhLayout;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final TextInputLayout twelfthLayout;

  @NonNull
  public final TextInputLayout thirteenthLayout;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final AppCompatTextView labelFour;

  @NonNull
  public final AppCompatTextView labelFive;

  @Bindable
  protected ProfileModel mProfile;

  protected ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppEditText btnBirthday, AppCompatButton saveButton, AppEditText btnIssueDate,
      AppCompatCheckBox agreeCheckBox, AppEditText phoneInput, AppEditText passportInput,
      AppEditText birthInput, AppEditText etCitizenship, AppEditText etCity,
      AppEditText etCountry, AppEditText postalInput, AppEditText cardInput,
      AppEditText cvvInput, AppEditText etNumber, AppEditText noteInput,
      ConstraintLayout rootLayout, TextInputLayout firstLayout, TextInputLayout secondLayout,
      TextInputLayout thirdLayout, TextInputLayout fourthLayout, TextInputLayout fifthLayout,
      TextInputLayout sixthLayout, TextInputLayout seventhLayout, TextInputLayout eighthLayout,
      TextInputLayout ninthLayout, TextInputLayout tenthLayout, TextInputLayout eleventhLayout,
      ProgressView progressView, ScrollView scrollView, Space spacer,
      AppCompatTextView headerText, TextInputLayout twelfthLayout,
      TextInputLayout thirteenthLayout, AppCompatTextView labelOne,
      AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour,
      AppCompatTextView labelFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBirthday = btnBirthday;
    this.saveButton = saveButton;
    this.btnIssueDate = btnIssueDate;
    this.agreeCheckBox = agreeCheckBox;
    this.phoneInput = phoneInput;
    this.passportInput = passportInput;
    this.birthInput = birthInput;
    this.etCitizenship = etCitizenship;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.postalInput = postalInput;
    this.cardInput = cardInput;
    this.cvvInput = cvvInput;
    this.etNumber = etNumber;
    this.noteInput = noteInput;
    this.rootLayout = rootLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.seventhLayout = seventhLayout;
    this.eighthLayout = eighthLayout;
    this.ninthLayout = ninthLayout;
    this.tenthLayout = tenthLayout;
    this.eleventhLayout = eleventhLayout;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.spacer = spacer;
    this.headerText = headerText;
    this.twelfthLayout = twelfthLayout;
    this.thirteenthLayout = thirteenthLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
  }

  public abstract void setProfile(@Nullable ProfileModel profile);

  @Nullable
  public ProfileModel getProfile() {
    return mProfile;
  }
}
