/*
 * Abstract binding for a registration form built around a phone-number input. It holds seventeen
 * view references passed to the constructor, among them a progress view, a login button, a phone
 * edit text inside its input layout, a logo, a language icon and several labels. A bindable
 * register model is stored in a protected field. A subclass implements setRegisterModel, and
 * getRegisterModel returns the last stored model, or null before one is set.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.briletec.ui.controls.ImageViewEx;
import com.mellavex.android.controls.AppEditText;
import com.mellavex.android.model.RegisterModel;

public abstract class RegisterFormBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed only as View, so callers can change visibility and similar base properties without a
   * cast.
   */
  @NonNull
  public final View vProgress;

  /**
   * A constraint Barrier, which positions sibling constraints and draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppEditText etPhone;

  /**
   * The input layout that wraps the phone entry field below it.
   */
  @NonNull
  public final TextInputLayout ilPhone;

  @NonNull
  public final ImageViewEx ivLogo;

  @NonNull
  public final AppCompatImageView languageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDescr;

  @NonNull
  public final AppCompatTextView tvYourPhoneNumber;

  @NonNull
  public final AppCompatTextView tvSupport;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final View footerDivider;

  @Bindable
  protected RegisterModel registerModel;

  /**
   * Seventeen view arguments follow the base arguments. Many share a type, such as the five
   * AppCompatTextViews or the three plain Views, so a swapped argument compiles and only shows up
   * at runtime.
   */
  protected RegisterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View vProgress, Barrier barrier, View separator,
      AppCompatButton btnLogin, CoordinatorLayout coordinator, AppEditText etPhone,
      TextInputLayout ilPhone, ImageViewEx ivLogo, AppCompatImageView languageView, Toolbar toolbar,
      AppCompatTextView tvDescr, AppCompatTextView tvYourPhoneNumber, AppCompatTextView tvSupport,
      AppCompatTextView tvPhone, AppCompatTextView tvCode, View footerDivider) {
    // Each argument below is assigned to the field of the same name, in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.vProgress = vProgress;
    this.barrier = barrier;
    this.separator = separator;
    this.btnLogin = btnLogin;
    this.coordinator = coordinator;
    this.etPhone = etPhone;
    this.ilPhone = ilPhone;
    this.ivLogo = ivLogo;
    this.languageView = languageView;
    this.toolbar = toolbar;
    this.tvDescr = tvDescr;
    this.tvYourPhoneNumber = tvYourPhoneNumber;
    this.tvSupport = tvSupport;
    this.tvPhone = tvPhone;
    this.tvCode = tvCode;
    this.footerDivider = footerDivider;
  }

  /**
   * The subclass must store the model and schedule a rebind; the views reflect it only after
   * executeBindings.
   */
  public abstract void setRegisterModel(@Nullable RegisterModel registerModel);

  @Nullable
  public RegisterModel getRegisterModel() {
    return registerModel;
  }
}
