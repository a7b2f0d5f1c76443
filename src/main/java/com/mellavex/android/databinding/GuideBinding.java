/*
 * Base binding for a guide or onboarding screen: a ViewPager of pages with a PageIndicatorView,
 * skip and next buttons, all under a CoordinatorLayout exposed as rootLayout. It has a bindable
 * GuideModel in mGuide, set through the abstract setGuide.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.mellavex.android.model.banners.GuideModel;

public abstract class GuideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton skipButton;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final ViewPager guidePager;

  /**
   * Unlike the other bindings in this package, there is no getter for this field, so the model can
   * only be read from within the class or a subclass.
   */
  @Bindable
  protected GuideModel mGuide;

  /**
   * rootLayout here is a public view field passed in by the subclass, not the private root held by
   * the Impl classes.
   */
  protected GuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton skipButton, AppCompatButton nextButton, CoordinatorLayout rootLayout,
      PageIndicatorView pageIndicator, ViewPager guidePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skipButton = skipButton;
    this.nextButton = nextButton;
    this.rootLayout = rootLayout;
    this.pageIndicator = pageIndicator;
    this.guidePager = guidePager;
  }

  /**
   * Nullable per its annotation; what the pager and buttons do with the model is up to the
   * implementing subclass.
   */
  public abstract void setGuide(@Nullable GuideModel guide);
}
