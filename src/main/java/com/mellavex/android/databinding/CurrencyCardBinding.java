/*
 * Base binding for a currency card that shows a symbol and a code inside a CardView, with a
 * bindable CurrencyModel. A subclass implements setCurrency, and getCurrency returns the stored
 * model.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.model.transfer.CurrencyModel;

public abstract class CurrencyCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView currencyCard;

  @NonNull
  public final AppCompatTextView tvSymbol;

  @NonNull
  public final AppCompatTextView codeText;

  /**
   * Unlike the other bindings here, the field has no m prefix; getCurrency reads it directly and
   * it stays null until setCurrency stores a model.
   */
  @Bindable
  protected CurrencyModel currency;

  protected CurrencyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView currencyCard, AppCompatTextView tvSymbol, AppCompatTextView codeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyCard = currencyCard;
    this.tvSymbol = tvSymbol;
    this.codeText = codeText;
  }

  /**
   * Nullable per its annotation; what the card shows for a null currency depends on the
   * implementing subclass.
   */
  public abstract void setCurrency(@Nullable CurrencyModel currency);

  @Nullable
  public CurrencyModel getCurrency() {
    return currency;
  }
}
