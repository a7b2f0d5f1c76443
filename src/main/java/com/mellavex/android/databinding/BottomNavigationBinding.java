package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.controls.BottomNavigation.NavigationItem;

public abstract class BottomNavigationBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView tvBadge;

  @NonNull
  public final AppCompatTextView subtitle;

  @Bindable
  protected NavigationItem item;

  protected BottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, AppCompatImageView icon, AppCompatTextView tvBadge,
      AppCompatTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.icon = icon;
    this.tvBadge = tvBadge;
    this.subtitle = subtitle;
  }

  public abstract void setItem(@Nullable NavigationItem item);

  @Nullable
  public NavigationItem getItem() {
    return item;
  }
}
