/*
 * Abstract binding for a card item holding an icon and a title. A subclass passes the three views
 * to the constructor, which keeps them in final public fields, and implements setServiceModel.
 * getServiceModel reads back mServiceModel, which is null until something assigns it.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.model.ServiceModel;

public abstract class ServiceItemBinding2 extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final AppCompatImageView serviceIcon;

  @NonNull
  public final AppCompatTextView serviceTitle;

  @Bindable
  protected ServiceModel mServiceModel;

  protected ServiceItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, AppCompatImageView serviceIcon, AppCompatTextView serviceTitle) {
    // The first three arguments go to ViewDataBinding unchanged. The view references are then
    // stored exactly as supplied.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.serviceIcon = serviceIcon;
    this.serviceTitle = serviceTitle;
  }

  public abstract void setServiceModel(@Nullable ServiceModel serviceModel);

  @Nullable
  public ServiceModel getServiceModel() {
    return mServiceModel;
  }
}
