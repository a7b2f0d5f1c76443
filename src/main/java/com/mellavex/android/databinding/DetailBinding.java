/*
 * Abstract binding base for a detail screen: an app bar and toolbar, an image, a title and
 * subtitle, and two buttons inside a coordinator layout. A concrete subclass resolves each view
 * and hands it to the protected constructor, which stores it in a public final field for direct
 * access. No bindable variables are declared, so nothing here changes after construction.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class DetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton buttonFirst;

  @NonNull
  public final AppCompatButton buttonSecond;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  protected DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatButton buttonFirst, AppCompatButton buttonSecond,
      CoordinatorLayout coordinatorLayout, AppCompatImageView imageView, Toolbar toolbar,
      AppCompatTextView titleView, AppCompatTextView subtitleView) {
    // ViewDataBinding sizes its table of observed local fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.coordinatorLayout = coordinatorLayout;
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
