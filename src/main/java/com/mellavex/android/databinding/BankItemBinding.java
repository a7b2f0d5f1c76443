/*
 * Base binding for a bank list row: a clickable container, a logo image and name and address
 * texts, plus the bank model they show. BankItemBindingImpl is the concrete subclass that fills
 * these views from mBank.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.briletec.ui.controls.ImageViewEx;
import com.mellavex.android.model.info.BankModel;

public abstract class BankItemBinding extends ViewDataBinding {
  @NonNull
  public final View bankContainer;

  @NonNull
  public final ImageViewEx bankLogo;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Read by BankItemBindingImpl.executeBindings during each rebind; null until setBank is called.
   */
  @Bindable
  protected BankModel mBank;

  protected BankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bankContainer, ImageViewEx bankLogo, AppCompatTextView addressText,
      AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankContainer = bankContainer;
    this.bankLogo = bankLogo;
    this.addressText = addressText;
    this.nameText = nameText;
  }

  /**
   * In BankItemBindingImpl this stores the model, sets dirty bit 0 and requests a rebind, and a
   * null bank clears the row.
   */
  public abstract void setBank(@Nullable BankModel bank);

  @Nullable
  public BankModel getBank() {
    return mBank;
  }
}
