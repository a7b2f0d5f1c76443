package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.model.flights.AviaOrderModel;

public abstract class AviaOrderBindingBase extends ViewDataBinding {
  @NonNull
  public final CardView ticketCard;

  @NonNull
  public final AppCompatButton payButton;

  @Bindable
  protected AviaOrderModel mModel;

  protected AviaOrderBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView ticketCard, AppCompatButton payButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketCard = ticketCard;
    this.payButton = payButton;
  }

  public abstract void setModel(@Nullable AviaOrderModel model);

  @Nullable
  public AviaOrderModel getModel() {
    return mModel;
  }
}
