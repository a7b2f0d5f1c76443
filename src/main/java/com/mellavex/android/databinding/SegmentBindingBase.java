package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.model.flights.Direction;

public abstract class SegmentBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final View dividerWay;

  @NonNull
  public final AppCompatTextView tvBaggage;

  @NonNull
  public final AppCompatTextView tvThere;

  @Bindable
  protected Direction mDirection;

  protected SegmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowImage, View dividerWay, AppCompatTextView tvBaggage,
      AppCompatTextView tvThere) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.dividerWay = dividerWay;
    this.tvBaggage = tvBaggage;
    this.tvThere = tvThere;
  }

  public abstract void setDirection(@Nullable Direction direction);

  @Nullable
  public Direction getDirection() {
    return mDirection;
  }
}
