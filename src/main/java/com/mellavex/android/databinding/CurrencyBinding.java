package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.model.transfer.CurrencyModel;

public abstract class CurrencyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView codeText;

  @Bindable
  protected CurrencyModel currency;

  protected CurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView codeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeText = codeText;
  }

  public abstract void setCurrency(@Nullable CurrencyModel currency);

  @Nullable
  public CurrencyModel getCurrency() {
      return currency;
  }
}
