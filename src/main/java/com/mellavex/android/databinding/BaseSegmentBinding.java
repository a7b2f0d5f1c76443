package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.model.flights.Direction;

public abstract class BaseSegmentBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView arrivalCityText;

  @NonNull
  public final AppCompatTextView arrivalAirportText;

  @NonNull
  public final AppCompatTextView checkedArrivalDateText;

  @NonNull
  public final AppCompatTextView arrivalTimeText;

  @NonNull
  public final AppCompatTextView baggageText;

  @NonNull
  public final AppCompatTextView departureCityText;

  @NonNull
  public final AppCompatTextView departureAirportText;

  @NonNull
  public final AppCompatTextView checkedDepartureTimeText;

  @NonNull
  public final AppCompatTextView departureTimeText;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatTextView flightNumberText;

  @NonNull
  public final AppCompatTextView sitCountText;

  @NonNull
  public final AppCompatTextView checkSummaryText;

  @Bindable
  protected Direction direction;

  protected BaseSegmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Barrier barrierTop, Guideline guideline, AppCompatImageView ivArrow,
      AppCompatTextView arrivalCityText, AppCompatTextView arrivalAirportText,
      AppCompatTextView checkedArrivalDateText, AppCompatTextView arrivalTimeText,
      AppCompatTextView baggageText, AppCompatTextView departureCityText,
      AppCompatTextView departureAirportText, AppCompatTextView checkedDepartureTimeText,
      AppCompatTextView departureTimeText, AppCompatTextView durationText,
      AppCompatTextView flightNumberText, AppCompatTextView sitCountText,
      AppCompatTextView checkSummaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.barrierTop = barrierTop;
    this.guideline = guideline;
    this.ivArrow = ivArrow;
    this.arrivalCityText = arrivalCityText;
    this.arrivalAirportText = arrivalAirportText;
    this.checkedArrivalDateText = checkedArrivalDateText;
    this.arrivalTimeText = arrivalTimeText;
    this.baggageText = baggageText;
    this.departureCityText = departureCityText;
    this.departureAirportText = departureAirportText;
    this.checkedDepartureTimeText = checkedDepartureTimeText;
    this.departureTimeText = departureTimeText;
    this.durationText = durationText;
    this.flightNumberText = flightNumberText;
    this.sitCountText = sitCountText;
    this.checkSummaryText = checkSummaryText;
  }

  public abstract void setDirection(@Nullable Direction direction);

  @Nullable
  public Direction getDirection() {
    return direction;
  }
}
