/*
 * Base binding for a screen layout built from a FitWindowCoordinatorLayout, an app bar with a
 * toolbar, a RecyclerView and a button. It also exposes five image views, title, subtitle and
 * caption texts, two footer texts and two plain divider views. There is no bindable variable, so
 * the class only stores the seventeen view references that a subclass passes to its constructor.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.mellavex.android.controls.FitWindowCoordinatorLayout;

public abstract class ScreenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final FitWindowCoordinatorLayout coordinator;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatImageView thirdImage;

  @NonNull
  public final AppCompatImageView fourthImage;

  @NonNull
  public final AppCompatImageView fifthImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView footerSubtext;

  @NonNull
  public final View footerDivider;

  /**
   * Every parameter is stored in a final non-null field, so the subclass must supply all seventeen
   * views in exactly this order; swapping two of the same type would compile but point the fields
   * at the wrong views.
   */
  protected ScreenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatButton button, FitWindowCoordinatorLayout coordinator,
      AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage,
      AppCompatImageView fourthImage, AppCompatImageView fifthImage, RecyclerView recyclerView,
      Toolbar toolbar, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView captionText, View divider, AppCompatTextView footerText,
      AppCompatTextView footerSubtext, View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.button = button;
    this.coordinator = coordinator;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    // The divider and footer divider are typed as plain View, so only View methods are available
    // on them without a cast.
    this.divider = divider;
    this.footerText = footerText;
    this.footerSubtext = footerSubtext;
    this.footerDivider = footerDivider;
  }
}
