/*
 * Abstract data binding base that pairs a PageIndicatorView with a ViewPager from the same layout.
 * A subclass supplies both views to the constructor and is left to connect them.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

public abstract class PagerIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final ViewPager viewpager;

  protected PagerIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageIndicatorView pageIndicator, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicator = pageIndicator;
    this.viewpager = viewpager;
  }
}
