package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.briletec.ui.controls.ImageViewEx;
import com.mellavex.android.model.flights.AviaFlightModel;

public abstract class AviaFlightItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier flightBarrier;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageViewEx airlineLogo;

  @NonNull
  public final AppCompatImageView airlineIcon;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final AppCompatTextView departureTime;

  @NonNull
  public final AppCompatTextView arrivalTime;

  @NonNull
  public final AppCompatTextView departureCity;

  @NonNull
  public final AppCompatTextView arrivalCity;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatTextView stopsText;

  @NonNull
  public final AppCompatTextView flightNumber;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView currencyText;

  @NonNull
  public final AppCompatTextView baggageText;

  @NonNull
  public final AppCompatTextView cabinText;

  @NonNull
  public final AppCompatTextView seatsText;

  @NonNull
  public final AppCompatTextView fareText;

  @NonNull
  public final AppCompatTextView refundText;

  @NonNull
  public final AppCompatTextView changeText;

  @NonNull
  public final AppCompatTextView detailsLabel;

  @NonNull
  public final AppCompatTextView detailsValue;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView dayText;

  @NonNull
  public final AppCompatTextView weekText;

  @NonNull
  public final AppCompatTextView codeText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final View bottomBorder;

  @NonNull
  public final View topBorder;

  @Bindable
  protected AviaFlightModel flight;

  protected AviaFlightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier flightBarrier, View topDivider, View bottomDivider, View separator,
      ImageViewEx airlineLogo, AppCompatImageView airlineIcon, View footerDivider,
      AppCompatTextView departureTime, AppCompatTextView arrivalTime,
      AppCompatTextView departureCity, AppCompatTextView arrivalCity,
      AppCompatTextView durationText, AppCompatTextView stopsText,
      AppCompatTextView flightNumber, AppCompatTextView priceText,
      AppCompatTextView currencyText, AppCompatTextView baggageText,
      AppCompatTextView cabinText, AppCompatTextView seatsText, AppCompatTextView fareText,
      AppCompatTextView refundText, AppCompatTextView changeText,
      AppCompatTextView detailsLabel, AppCompatTextView detailsValue,
      AppCompatTextView dateText, AppCompatTextView dayText, AppCompatTextView weekText,
      AppCompatTextView codeText, AppCompatTextView nameText, AppCompatTextView statusText,
      AppCompatTextView tagText, View bottomBorder, View topBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flightBarrier = flightBarrier;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.separator = separator;
    this.airlineLogo = airlineLogo;
    this.airlineIcon = airlineIcon;
    this.footerDivider = footerDivider;
    this.departureTime = departureTime;
    this.arrivalTime = arrivalTime;
    this.departureCity = departureCity;
    this.arrivalCity = arrivalCity;
    this.durationText = durationText;
    this.stopsText = stopsText;
    this.flightNumber = flightNumber;
    this.priceText = priceText;
    this.currencyText = currencyText;
    this.baggageText = baggageText;
    this.cabinText = cabinText;
    this.seatsText = seatsText;
    this.fareText = fareText;
    this.refundText = refundText;
    this.changeText = changeText;
    this.detailsLabel = detailsLabel;
    this.detailsValue = detailsValue;
    this.dateText = dateText;
    this.dayText = dayText;
    this.weekText = weekText;
    this.codeText = codeText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.tagText = tagText;
    this.bottomBorder = bottomBorder;
    this.topBorder = topBorder;
  }

  public abstract void setFlight(@Nullable AviaFlightModel flight);

  @Nullable
  public AviaFlightModel getFlight() {
    return flight;
  }
}
