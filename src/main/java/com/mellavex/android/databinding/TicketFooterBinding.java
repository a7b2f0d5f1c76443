package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavex.android.model.flights.AviaVariantDescr;

public abstract class TicketFooterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final CardView cvPassengers;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  @Bindable
  protected AviaVariantDescr variant;

  protected TicketFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, CardView cvPassengers, ContentLoadingProgressBar progress,
      RecyclerView rvItems, AppCompatTextView title, AppCompatTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cvPassengers = cvPassengers;
    this.progress = progress;
    this.rvItems = rvItems;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setVariant(@Nullable AviaVariantDescr variant);

  @Nullable
  public AviaVariantDescr getVariant() {
    return variant;
  }
}
