/*
 * Declares the abstract binding for an order row: five text views handed in through the
 * constructor, plus one bindable order model. A subclass supplies setModel, and getModel returns
 * whatever that subclass last stored in the protected operation field. The field is null until a
 * model is set.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.model.flights.AviaOrderModel;

public abstract class AviaOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView pnr;

  @NonNull
  public final AppCompatTextView bookingNumberTitle;

  @NonNull
  public final AppCompatTextView numberText;

  @NonNull
  public final AppCompatTextView orderNumberTitle;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected AviaOrderModel operation;

  protected AviaOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView pnr, AppCompatTextView bookingNumberTitle, AppCompatTextView numberText,
      AppCompatTextView orderNumberTitle, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pnr = pnr;
    this.bookingNumberTitle = bookingNumberTitle;
    this.numberText = numberText;
    this.orderNumberTitle = orderNumberTitle;
    this.title = title;
  }

  /**
   * The subclass must store the value, mark the binding dirty and request a rebind; the views
   * change only later, in executeBindings.
   */
  public abstract void setModel(@Nullable AviaOrderModel operation);

  @Nullable
  public AviaOrderModel getModel() {
    return operation;
  }
}
