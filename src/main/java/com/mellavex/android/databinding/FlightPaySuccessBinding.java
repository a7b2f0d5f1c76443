package com.mellavex.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mellavex.android.model.flights.AviaOrderModel;

public abstract class FlightPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View background;

  @NonNull
  public final AppCompatButton closeButton;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout ticketView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected AviaOrderModel mTicket;

  protected FlightPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, View background, AppCompatButton closeButton,
      CoordinatorLayout coordinator, LinearLayout ticketView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.background = background;
    this.closeButton = closeButton;
    this.coordinator = coordinator;
    this.ticketView = ticketView;
    this.toolbar = toolbar;
  }

  public abstract void setTicket(@Nullable AviaOrderModel ticket);

  @Nullable
  public AviaOrderModel getTicket() {
    return mTicket;
  }
}
