/*
 * Holds the views of a banner screen (app bar, coordinator, toolbar, image, title, subtitle,
 * barrier and button) together with the bound BannerModel. A concrete subclass maps the views and
 * implements setBanner; getBanner returns only what that setter stored in the protected field.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.briletec.ui.controls.ImageViewEx;
import com.mellavex.android.model.banners.BannerModel;

public abstract class BannerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageViewEx image;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @Bindable
  protected BannerModel banner;

  /**
   * All eight views are non-null and must arrive in this parameter order. The base constructor
   * receives the component, the root and the count of observed fields.
   */
  protected BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Barrier barrier, AppCompatButton button, CoordinatorLayout coordinator,
      ImageViewEx image, Toolbar toolbar, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.barrier = barrier;
    this.button = button;
    this.coordinator = coordinator;
    this.image = image;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setBanner(@Nullable BannerModel banner);

  @Nullable
  public BannerModel getBanner() {
      return banner;
  }
}
