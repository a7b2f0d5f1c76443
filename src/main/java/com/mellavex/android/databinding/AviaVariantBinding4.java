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

public abstract class AviaVariantBinding4 extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView footerText;

  @Bindable
  protected AviaVariant mVariant;

  protected AviaVariantBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, AppCompatImageView ivSelected, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView tvInfo, AppCompatTextView dateText,
      AppCompatTextView timeText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.ivSelected = ivSelected;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tvInfo = tvInfo;
    this.dateText = dateText;
    this.timeText = timeText;
    this.footerText = footerText;
  }

  public abstract void setVariant(@Nullable AviaVariant variant);

  @Nullable
  public AviaVariant getVariant() {
    return mVariant;
  }
}
