package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.model.flights.AviaVariant;

public abstract class AviaVariantItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView footerText;

  @Bindable
  protected AviaVariant variant;

  protected AviaVariantItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, AppCompatImageView icon, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView priceText,
      AppCompatTextView dateText, AppCompatTextView timeText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.footerText = footerText;
  }

  public abstract void setVariant(@Nullable AviaVariant variant);
}
