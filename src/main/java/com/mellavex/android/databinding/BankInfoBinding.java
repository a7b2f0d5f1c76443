/*
 * Holds the views of a bank info screen layout and declares the setter through which a BankModel
 * is bound to them. The ten public view references are final and set once in the constructor, so
 * code reaches them directly without lookups. Copying model values into those views is left to a
 * concrete subclass that implements setBankInfo.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mellavex.android.model.info.BankModel;

public abstract class BankInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Group group;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final View divider;

  /**
   * Nested binding for an included item layout, so its views are reached through this object and
   * not as fields of this class.
   */
  @NonNull
  public final BankItemBinding header;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView balanceText;

  /**
   * Protected so the implementing subclass can store the model; this class declares no getter for
   * it.
   */
  @Bindable
  protected BankModel bankInfo;

  protected BankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Group group, CoordinatorLayout coordinator, View divider,
      BankItemBinding header, Toolbar toolbar, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView amountText,
      AppCompatTextView balanceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.group = group;
    this.coordinator = coordinator;
    this.divider = divider;
    this.header = header;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.balanceText = balanceText;
  }

  public abstract void setBankInfo(@Nullable BankModel bankInfo);
}
