/*
 * Base binding for a traveller details layout with six text views: name, surname, phone, email,
 * passport and birth date. A concrete subclass supplies the views through the constructor and
 * implements setAviaUser. getAviaUser returns whatever model that subclass has stored in
 * mAviaUser.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.model.flights.AviaUserModel;

public abstract class AviaUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView surnameText;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final AppCompatTextView emailText;

  @NonNull
  public final AppCompatTextView passportText;

  @NonNull
  public final AppCompatTextView birthDateText;

  /**
   * Backing field for the bindable aviaUser variable; it is null until a subclass's setAviaUser
   * stores a model, and getAviaUser reads it directly.
   */
  @Bindable
  protected AviaUserModel mAviaUser;

  protected AviaUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameText, AppCompatTextView surnameText, AppCompatTextView phoneText,
      AppCompatTextView emailText, AppCompatTextView passportText,
      AppCompatTextView birthDateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.surnameText = surnameText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.passportText = passportText;
    this.birthDateText = birthDateText;
  }

  /**
   * Accepts null per its annotation; how the model's values reach the six text views is left to
   * the implementing subclass.
   */
  public abstract void setAviaUser(@Nullable AviaUserModel aviaUser);

  @Nullable
  public AviaUserModel getAviaUser() {
    return mAviaUser;
  }
}
